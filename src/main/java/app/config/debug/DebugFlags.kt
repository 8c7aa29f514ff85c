package app.config.debug

import app.startup2.DebugCacheManager

/** The debug switch read at start (AppInitializer): debug follows the debug marker, as Bootstrap has it. */
object DebugFlags {
    val isDebug: Boolean
        get() = DebugCacheManager.hasCacheMarker()
}
