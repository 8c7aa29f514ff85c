package app.base.runtime.env

import app.infra.cache.log.xlog.api.XLog
import app.startup2.DebugCacheManager

/** The app's run-time settings: debug follows the debug marker. */
object AppRuntime {
    @JvmStatic
    fun isDebug(): Boolean = DebugCacheManager.hasCacheMarker()

    @JvmStatic
    fun createLogger(): XLog.Tagged = XLog.tag("AppRuntime")
}
