package app.logging.extensions

import app.logging.AppLogger
import app.logging.LogHelper

/** LogHelper.d(tag, message): a debug line to the app's logger. */
fun LogHelper.Companion.d(tag: String, message: String) {
    AppLogger.getInstance().log(3, tag, message, null)
}

/** LogHelper.e(tag, message): an error line to the app's logger. */
fun LogHelper.Companion.e(tag: String, message: String) {
    AppLogger.getInstance().log(6, tag, message, null)
}
