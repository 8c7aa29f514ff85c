package app.ads.sdk.core.loader

import app.logging.LogHelper

/** The log of the ad slots. */
object AdLogger : LogHelper()
