// Stands in for the mediation platform's SDK start (app.sdk.platform.core.startup.SdkInitializer): start(application)
// is the call the app makes. The start installs the app's own info, the provider the app handed over in ProviderHolder
// (LateInitializer), as the SDK's AppInfo. The platform reports its stages to an InitListener; nothing more is started
// here, so no stage is reported by this stand-in (a run reports one by calling the app's listener itself).
package app.sdk.platform.core.startup

import android.app.Application
import android.os.Build
import app.sdk.common.config.AppInfo
import com.app.core.info.ProviderHolder

object SdkInitializer {
    /** The applications the app asked to start the platform for, in order. */
    val started = mutableListOf<Application>()

    @JvmStatic
    fun start(application: Application) {
        started.add(application)
        val info = ProviderHolder.providerRef.get()!!
        AppInfo.config = object : AppInfo.Config {
            override fun getOsVersion(): String = Build.VERSION.RELEASE
            override fun getUserAgent(): String = info.getUserAgent()
            override fun getAppId(): String = info.getAppId()
            override fun getProjectId(): String = info.getProjectId()
            override fun getChannel(): String = info.getChannel()
            override fun getDeviceId(): String = info.getDeviceId()
            override fun getOaid(): String = info.getOaid()
            override fun getLsn(): String = info.getLsn()
            override fun getAppKey(): String = info.getAppKey()
        }
        AppInfo.isInitialized = true
    }
}
