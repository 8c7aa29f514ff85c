package app.ads.loader

import app.logging.LogHelper

/** The ad pool's log (app.ads.LogTag.AdLogTagMain) under the name the config helper writes to: AdLogTagMain.DEFAULT. */
object AdLogTagMain {
    val DEFAULT: LogHelper
        get() = app.ads.LogTag.AdLogTagMain
}
