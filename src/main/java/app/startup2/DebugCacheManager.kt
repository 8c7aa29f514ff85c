package app.startup2

import android.content.Context
import java.io.File
import java.util.concurrent.Callable

/**
 * The debug marker: forced by the launcher's debug flag, or a marker file in the app's external files directory.
 */
object DebugCacheManager {
    @JvmStatic
    val instance get() = this

    @JvmField
    var contextProvider: Callable<Context>? = null

    @JvmField
    var isForceCache = false

    fun hasCacheMarker(): Boolean {
        if (isForceCache) return true
        val dir = contextProvider?.call()?.getExternalFilesDir(null) ?: return false
        return File(dir, MARKER).exists()
    }

    /** The debug marker's state as the debug console shows it. */
    fun cache(): MarkerState = MarkerState(isForceCache, hasCacheMarker())

    class MarkerState(private val forced: Boolean, private val marked: Boolean) {
        fun summary(): String = "$forced,$marked"
    }

    private const val MARKER = "debug.marker"
}
