/*
 * Resolves ARouter route paths into service instances, and the object's initializer runs once, on
 * first access to Router.
 */
package app.route

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object Router {
    init {
        // 解码的字符串未被使用
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 249)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 88)
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 92)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 120)
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 128)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 24)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 118)
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 121)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 204)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 34)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 29)
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 161)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 121)
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 170)
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 135)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 52)
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 182)
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 172)
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 86)
    }

    /**
     * Builds a Postcard for the path and navigates it with no context, which gives back the
     * provider object or null when nothing is found. The as? cast is to an erased T, so it checks
     * nothing here, and a wrong type only shows up as a ClassCastException where the caller uses
     * the result.
     */
    fun<T> getService(serviceInterface: String): T? {
        val postcard: Postcard = ARouter.getInstance().build(serviceInterface)
        return postcard.navigation() as? T
    }
}
