/*
 * Keeps mutable routing state, namely a scheme string, callback, dispatcher, launch config and
 * name, in one lazily created Router reached through router.
 */
package app.launch.internal

import web.callback.BooleanCallback
import core.util.lazy.Lazies
import com.framework.base.launch.config.LaunchConfig
import lib.strings.codec.StringDecoderUtil

class Router {
    @JvmField
    var scheme = StringDecoderUtil.decode(byteArrayOf(),89)

    @JvmField
    var component: BooleanCallback? = null

    @JvmField
    var dispatcher: RouteDispatcher? = null

    // the launch configuration and app name the launcher sets at start
    @JvmField
    var config: LaunchConfig? = null

    @JvmField
    var name: String? = null

    companion object {
        private val lazyRouter = Lazies.create { Router() }

        /**
         * Every read forwards to lazyRouter.value, so Router is only constructed once router is
         * first read.
         */
        val router: Router
            get() = lazyRouter.value

        init {
            StringDecoderUtil.decode(byteArrayOf(), 169)
        }
    }
}
