// Stands in for the common base library's logger factory (common.base.app.core.logging.factory.LogFactory), which
// is not in the tree: a logger writing to Android's log under its tag.
package common.base.app.core.logging.factory

import android.util.Log

object LogFactory {
    @JvmStatic
    fun create(tag: String) = Logger(tag)

    class Logger(private val tag: String) {
        fun debug(message: String) { Log.d(tag, message) }
        fun info(message: String) { Log.i(tag, message) }
    }
}
