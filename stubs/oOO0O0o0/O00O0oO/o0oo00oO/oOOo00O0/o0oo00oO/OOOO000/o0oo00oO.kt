// Stands in for BaseRecyclerViewAdapterHelper's MultiItemEntity under the obfuscated name the code uses:
// a row that names its own view type (o0oo00oO() = itemType).
package oOO0O0o0.O00O0oO.o0oo00oO.oOOo00O0.o0oo00oO.OOOO000

interface o0oo00oO {
    fun o0oo00oO(): Int
}
