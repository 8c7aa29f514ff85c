/*
 * Runs an Application's startup in a fixed order for its subclasses. attachBaseContext stores the
 * Application before the subclass hook runs. onCreate then builds the launch config, creates the
 * base component from it and reports the current process.
 */
package app.core.host

import android.app.Application
import android.content.Context
import app.cache.AppContextHolder
import app.cache.process.ProcessUtil
import app.launch.hooks.AppInitializer
import com.framework.base.launch.component.ComponentProvider
import com.framework.base.launch.config.LaunchConfig
import com.platform.shell.base.entry.app.ComponentHolder

/**
 * The launcher that the Application base (AdEntry) creates: it makes the Application reachable to the app's code
 * (AppContextHolder) and runs the launcher's hooks in the Application's attachBaseContext and onCreate.
 */
abstract class ConsoleHost(val application: Application) {

    @JvmField
    var channel: String? = null

    lateinit var launchConfig: LaunchConfig

    /**
     * The Application is stored before onAttachBaseContext, so code in the subclass hook can
     * already reach it.
     */
    open fun attachBaseContext(base: Context) {
        AppContextHolder.application = application
        onAttachBaseContext(base)
    }

    open fun onCreate() {
        onInit()
        // The config is set here, before it is passed to create. Reading the lateinit launchConfig
        // before onCreate throws.
        launchConfig = createLaunchConfig()
        ComponentHolder.baseAppComponent = createComponentProvider().create(application, launchConfig)
        // These two calls are AppInitializer's own methods and run only when the subclass
        // implements it.
        if (this is AppInitializer) {
            initComponent()
            initTracker()
        }
        val processName = ProcessUtil.currentProcessName()
        // This flag is true only for a non-empty name that differs from the package. For example,
        // "pkg:remote" gives true, while "pkg" or "" gives false.
        onProcessInit(processName, processName.isNotEmpty() && processName != application.packageName)
    }

    open fun onAttachBaseContext(context: Context) {}

    open fun onInit() {}

    abstract fun createLaunchConfig(): LaunchConfig

    abstract fun createComponentProvider(): ComponentProvider

    abstract fun onProcessInit(processName: String, isInnerProcess: Boolean)
}
