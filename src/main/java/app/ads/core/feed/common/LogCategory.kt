package app.ads.core.feed.common

import android.util.Log

/** The log categories of the feed-ad lines, each with its priority. */
enum class LogCategory(val priority: Int) {
    AD(Log.DEBUG)
}
