package app.core.base.logging.ext

import app.logging.AppLogger
import app.logging.LogHelper

/** LogHelper.log(tag, message): a debug line to the app's logger. */
fun LogHelper.Companion.log(tag: String, message: String) {
    AppLogger.getInstance().log(3, tag, message, null)
}
