package app.base.service.core

import app.startup2.AppStarter

/** The ad SDK's state for the pages that show ads. */
class SdkManager {
    /** Whether the ad SDK is in use (AppStarter.isSdkEnabled() tells that ads are skipped). */
    fun checkSdk(): Boolean {
        return !AppStarter.isSdkEnabled()
    }

    companion object {
        val instance: SdkManager by lazy { SdkManager() }
    }
}
