package app.ads.loader

import app.sdk.splash.callback.AdRequest

/** Takes back the ad requests of detached pages: a released request is no longer in use. */
class TrackerPool private constructor() {
    fun release(tracker: AdRequest) {
        tracker.setStatus(0)
    }

    companion object {
        private val pool by lazy { TrackerPool() }

        @JvmStatic
        fun getInstance(): TrackerPool = pool
    }
}
