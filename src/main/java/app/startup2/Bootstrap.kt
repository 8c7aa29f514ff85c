package app.startup2

/** Start settings: debug follows the debug marker. */
object Bootstrap {
    @JvmStatic
    fun isDebug(): Boolean = DebugCacheManager.hasCacheMarker()
}
