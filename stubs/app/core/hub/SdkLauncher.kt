// Stands in for the mediation SDK's launcher (app.core.hub.SdkLauncher): the SDK is not started here, the launch is
// recorded only.
package app.core.hub

import android.content.Context

object SdkLauncher {
    /** The launch settings the app started the SDK with, in order. */
    val launches = mutableListOf<LaunchConfig>()

    @JvmStatic
    fun launch(context: Context, config: LaunchConfig) {
        launches.add(config)
    }
}
