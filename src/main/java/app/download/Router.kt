/*
 * Passes RouteOptions to route targets by putting them into the shared ParamStore under a decoded
 * key, then navigating to a decoded route path. In both methods the store is written before
 * navigation starts. resolveService returns the route's result as a WebFragment. navigate opens a
 * route from a given Context or, when there is none, through the global router.
 */
package app.download

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.base.core.lib.common.store.KeyValueStore as ParamStore
import app.base.lib.core.ui.web.context.RouterContext
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import app.text.codec.bytes.impl.ByteDecoder
import shared.text.codec.strings.StringDecoder

/**
 * 使用路由加载fragment的工具类
 */
object Router {
    // Decodes two strings when the class loads; the results are not used.
    init {
        ByteDecoder.decode(byteArrayOf(), 228)
        ByteDecoder.decode(byteArrayOf(), 212)
    }

    fun resolveService(options: RouteOptions): WebFragment {
        // Creates the shared store on first use; the `!!` in the next statement relies on this.
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        with(ParamStore.instance) {
            this!!.put(ByteDecoder.decode(byteArrayOf(), 216), options)
        }
        val ARouter = AppRouter.getInstance()
        // The hard cast throws if the route yields anything other than a WebFragment, where
        // DownloadStarter's safe cast gives null.
        return ARouter.build(StringDecoder.decode(byteArrayOf(), 83)).navigation() as WebFragment
    }


    /**
     * 导航到路由
     *
     */
    fun navigate(context: Context?, options: RouteOptions) {
        if (ParamStore.instance == null) ParamStore.instance = ParamStore()
        with(ParamStore.instance) { this!!.put(StringDecoder.decode(byteArrayOf(), 42), options) }
        // With a Context, the route is built by a RouterContext wrapping it and navigated from its
        // base context. With null, the global router opens another decoded path with no context.
        if (context != null) {
            val routerContext = RouterContext(context)
            val path = StringDecoder.decode(byteArrayOf(), 122)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            val ARouter = AppRouter.getInstance()
            ARouter.build(StringDecoder.decode(byteArrayOf(), 142)).navigation()
        }
    }

    /**
     * All fields are mutable, and only path has no default.
     */
    data class RouteOptions(
        var path: String,
        var group: String = "",
        var name: String = "",
        var description: String = "",
        var greenChannel: Boolean = false
    )
}
