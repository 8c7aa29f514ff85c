/*
 * Provides a route whose fragment creation never succeeds: createFragment runs one call while
 * holding the shared RouteLocks.lock and then throws ErrorCodeException, so callers get an error
 * instead of a Fragment.
 */
package app.route.interceptor

import app.cache.pagekey.RouteSpec.RouteRequest
import app.route.ErrorCodeException
import app.route.factory.FragmentProvider
import app.route.factory.RouteFactory
import app.route.service.ActionCallback
import app.routing.RouteLocks
import app.ui.screen.card.dialog.config.DialogConfig
import androidx.fragment.app.Fragment

/**
 * 不可用的路由：导航时总是抛出错误码 63。
 */
class RouteInterceptor(request: RouteFactory.Route2) : FragmentProvider {
    override fun createFragment(request: RouteRequest, callback: ActionCallback): Fragment {
        // Only the first call is made under the shared lock; the exception is built and thrown
        // after the lock is released.
        synchronized(RouteLocks.lock) {
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 149)
        }
        throw ErrorCodeException(63, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 37))
    }

    /**
     * Marks the dialog full-screen and changes nothing else in the config.
     */
    override fun configure(config: DialogConfig) {
        config.fullScreen = true
    }
}
