package app.ads.sdk.core.logging

import app.ads.sdk.core.loader.AdLogger

/** One line of the ad slots' log under the logger's own tag. */
fun AdLogger.log(message: String) {
    log(tag, message)
}
