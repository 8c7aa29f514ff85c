package app.sdk.config

import app.config.core.ConfigBundle

/** The SDK's view of the app's remote config: the last config the server sent (ConfigObserver hands it on). */
class SdkConfigCenter private constructor() {
    @Volatile
    var config: ConfigBundle? = null

    companion object {
        private val holder = lazy { SdkConfigCenter() }

        @JvmStatic
        fun getInstance(): SdkConfigCenter = holder.value
    }
}
