/*
 * Opens a page through ARouter and passes the given name as one string extra. The two wrappers
 * differ only in the route path they hand to navigate.
 */
package app.lifecycle.view

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转页面
 *
 * @param name 路由字段
 */
fun navigateTo(context: Context, name: String) {
    navigate(
        context,
        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 97),
        name
    )
}

/**
 * 跳转页面
 *
 * @param name 路由字段
 */
fun navigateByName(context: Context, name: String) {
    navigate(
        context,
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 12),
        name
    )
}

/**
 * 获取页面且跳转
 *
 * @param route 路由key
 * @param name  路由字段
 */
fun navigate(context: Context, route: String, name: String) {
    // Builds a postcard for the route, attaches name under one fixed key, then navigates with the
    // caller's context.
    ARouter.getInstance().build(route)
        .withString(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 88),
            name
        )
        .navigation(context)
}
