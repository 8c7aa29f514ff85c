/*
 * Pairs an integer type with an optional, reassignable owner and reports the type through the
 * o0oo00oO interface method.
 */
package app.almanac

import oOO0O0o0.O00O0oO.o0oo00oO.oOOo00O0.o0oo00oO.OOOO000.o0oo00oO

class TypedValue2(val type: Int, var owner: Any? = null) : o0oo00oO {
    override fun o0oo00oO(): Int = this.type
}
