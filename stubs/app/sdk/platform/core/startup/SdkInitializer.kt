// Stands in for the mediation platform's SDK start (app.sdk.platform.core.startup.SdkInitializer): start(application)
// is the call the app makes. The platform reports its stages to an InitListener; nothing is started here, so no stage
// is reported by this stand-in (a run reports one by calling the app's listener itself).
package app.sdk.platform.core.startup

import android.app.Application

object SdkInitializer {
    /** The applications the app asked to start the platform for, in order. */
    val started = mutableListOf<Application>()

    @JvmStatic
    fun start(application: Application) {
        started.add(application)
    }
}
