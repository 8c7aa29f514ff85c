// Stand-in for the shell SDK's Application base (com.platform.shell.base.entry.app.AdEntry): it creates the app's
// nested AppLauncher (by its name, `<Application class>$AppLauncher`, with the Application as argument) and calls
// its hooks as the app starts.
package com.platform.shell.base.entry.app

import android.app.Application
import android.content.Context
import app.core.host.ConsoleHost

open class AdEntry : Application() {

    lateinit var launcher: ConsoleHost

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        launcher = Class.forName(javaClass.name + "\$AppLauncher")
            .getConstructor(Application::class.java)
            .newInstance(this) as ConsoleHost
        launcher.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        launcher.onCreate()
    }
}
