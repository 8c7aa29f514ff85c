package app.ads

import app.logging.LogHelper

/** The log helpers of the ad flows. */
object LogTag {
    /** The ad loading lines (timers, load callbacks). */
    object AdLogTagMain : LogHelper()
}
