package app.screen.lifecycle.logger.ext

import android.util.Log
import app.screen.lifecycle.log.LogLevel

/** Writes one line at this level. */
fun LogLevel.log(tag: String, message: String) {
    Log.println(priority, tag, message)
}
