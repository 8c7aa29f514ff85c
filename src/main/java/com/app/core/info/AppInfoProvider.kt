/*
 * Contract for a source of app identity, device identifiers, channel, user agent and project id,
 * with setup and activity-lifecycle hooks, log level, session refresh and cache clearing. It
 * extends ScreenInfo for display values and returns its config as an AppMarker, and ProviderHolder
 * keeps one shared instance.
 */
package com.app.core.info

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

public interface AppInfoProvider : ScreenInfo {

    fun init(ctx: Context)

    fun bindActivity(activity: Activity)

    fun getAppName(): String

    fun getAppKey(): String

    fun getAppId(): String

    fun getAppVersion(): String

    fun getPackageName(): String;

    fun getChannel(): String;

    fun setChannel(channel: String)
    fun getVersionCode(): Int

    fun getBrand(): String;

    fun getSdkVersion(): String

    fun getDeviceId(): String

    fun getLsn(): String

    fun getOaid(): String

    /**
     * Consent comes back as MutableLiveData, so holders of it can both observe it and post new
     * values.
     */
    fun getPrivacyState(): MutableLiveData<Boolean>

    fun getProjectId(): String

    fun getUserAgent(): String

    fun getConfig(): AppMarker

    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)

    fun setLogLevel(debug: Int)

    fun refreshSession()
    fun clearCache()
}
