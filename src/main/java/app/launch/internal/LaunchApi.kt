/*
 * This is the contract for a launch service, covering lifecycle steps, callback registration,
 * config, source and version queries, and starting Intents. ForwardingDelegate implements it by
 * forwarding to a service from Router.
 */
package app.launch.internal

import android.app.Activity
import android.content.Context
import android.content.Intent

interface LaunchApi {
    fun preload()

    fun attach(context: Context)

    fun init2()

    fun isReady(): Boolean

    fun register(callback: CacheDirectory)

    fun setCallback(callback: CacheDirectory)

    fun getConfig(): AppConfig

    fun launch(context: Context, launchTarget: Intent)

    fun openIntent(context: Context, intent: Intent)

    fun canShow(activity: Activity): Boolean

    fun getSource(): String

    fun getVersion(): String

    fun release()
}
