/*
 * Reads the path and query from the launching intent's data, forwards to another screen, and then
 * finishes itself. Paths that split into at least three segments are matched against
 * BalanceFragment keys and sent through Router with the key, page and raw query as string extras.
 * Shorter paths go to StringMap.resolve, whose callback builds the route. An empty path only logs
 * a warning.
 */
package app.router

import platform.feature.module.route.table.BalanceFragment
import app.strings.StringMap
import platform.lib.base.common.core.activity.AppComponent
import platform.lib.base.common.core.activity.context.RouterContext
import platform.lib.base.common.core.storage.LogWriter
import platform.lib.base.common.log.tree.AppLog
import platform.navigation.router.api.launcher.Router
import platform.security.text.codec.bytes.ByteValueDecoder
import shared.util.text.codec.StringDecoder

class RouterActivity : AppComponent() {

    companion object {}

    override fun onCreate() {
        val path = intent.data?.path
        val rawQuery = intent.data?.query

        // Catches both a missing intent data object and an empty path; without the early return,
        // split below would run on null.
        if (path.isNullOrEmpty()) {
            AppLog.tag(ByteValueDecoder.decode(byteArrayOf(), 199)).w(StringDecoder.decode(byteArrayOf(), 200))
            finish()
            return
        }

        AppLog.tag(ByteValueDecoder.decode(byteArrayOf(), 199)).d(StringDecoder.decode(byteArrayOf(), 124) + path)

        val segments = path.split(*arrayOf<String>())
        // segments[1] and segments[2] are indexed next, so this size check prevents an
        // out-of-bounds read; segment 0 is never used.
        if (segments.size >= 3) {
            val module = segments[1]
            val page = segments[2]
            AppLog.tag(ByteValueDecoder.decode(byteArrayOf(), 199)).d(ByteValueDecoder.decode(byteArrayOf(), 3) + module + ByteValueDecoder.decode(byteArrayOf(), 95) + page)

            // firstOrNull yields null when no entry's key equals module, which selects the
            // log-and-finish branch.
            val targetRoute: BalanceFragment? = BalanceFragment.values().firstOrNull { it.key == module }

            if (targetRoute != null) {
                Router.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 139))
                    .withString(StringDecoder.decode(byteArrayOf(), 115), targetRoute.key)
                    .withString(ByteValueDecoder.decode(byteArrayOf(), 24), page)
                    .withString(ByteValueDecoder.decode(byteArrayOf(), 151), rawQuery)
                    .navigation()
                finish()
            } else {
                AppLog.tag(ByteValueDecoder.decode(byteArrayOf(), 199)).d(ByteValueDecoder.decode(byteArrayOf(), 160) + path)
                finish()
            }
            // Returning here keeps matched multi-segment paths from also reaching
            // StringMap.resolve.
            return
        }

        // Navigation happens only inside this callback, and only for a non-empty target.
        StringMap.getInstance().resolve(path, rawQuery) { target ->
            if (target.isNotEmpty()) {
                // Create the shared writer on first use
                if (LogWriter.instance == null) {
                    LogWriter.instance = LogWriter()
                }
                val logWriter = LogWriter.instance
                // The !! depends on the null check just above having assigned LogWriter.instance.
                logWriter!![StringDecoder.decode(byteArrayOf(), 215)] = true
                val routerContext = RouterContext(this@RouterActivity)
                val postcard = routerContext.router.build(target)
                // finish runs before navigation, which launches through RouterContext's
                // baseContext.
                finish()
                postcard.navigation(routerContext.baseContext)
            }
        }
    }

}
