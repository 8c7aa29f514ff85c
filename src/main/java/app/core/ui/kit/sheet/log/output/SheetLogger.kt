/*
 * A single shared instance writes warnings to the Android log under the tag "Sheet".
 */
package app.core.ui.kit.sheet.log.output

import android.util.Log

/** The sheet kit's log. */
class SheetLogger private constructor() {
    companion object {
        private val instance = SheetLogger()

        @JvmStatic
        fun getInstance(): SheetLogger = instance
    }

    fun warn(message: String) {
        Log.w("Sheet", message)
    }
}
