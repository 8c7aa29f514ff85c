package app.tools.common.track.info

import com.platform.shell.base.entry.app.ComponentHolder

/** The installed app's version facts, from the package manager. */
object AppInfo {

    @JvmStatic
    fun versionName(): String {
        val application = ComponentHolder.baseAppComponent.application()
        return application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
    }
}
