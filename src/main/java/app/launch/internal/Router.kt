package app.launch.internal

import web.callback.BooleanCallback
import core.util.lazy.Lazies
import lib.strings.codec.StringDecoderUtil

class Router {
    @JvmField
    var scheme = StringDecoderUtil.decode(byteArrayOf(),89)

    @JvmField
    var component: BooleanCallback? = null

    @JvmField
    var dispatcher: RouteDispatcher? = null

    companion object {
        private val lazyRouter = Lazies.create { Router() }

        val router: Router
            get() = lazyRouter.value

        init {
            StringDecoderUtil.decode(byteArrayOf(), 169)
        }
    }
}
