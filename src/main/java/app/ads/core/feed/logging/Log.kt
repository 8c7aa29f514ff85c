package app.ads.core.feed.logging

import android.util.Log
import app.ads.core.feed.common.LogCategory

/** Writes one line in this category. */
fun LogCategory.log(tag: String, message: String) {
    Log.println(priority, tag, message)
}
