// Stands in for the shell framework's module-initializer dispatch: the shell finds the module initializers named in
// the manifest (application meta-data whose value is MARKER), runs them highest priority first, and later hands them
// the Application's memory callbacks. Run at start by androidx.startup's InitializationProvider.
package app.init.module

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.startup.Initializer

class ModuleInitializers : Initializer<List<Any>> {

    override fun create(context: Context): List<Any> {
        val app = context.applicationContext as Application
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
            ?: return emptyList()
        val modules = meta.keySet().filter { meta.getString(it) == MARKER }
            .map { Class.forName(it).getDeclaredConstructor().newInstance() }
            .sortedByDescending { priorityOf(it) }
        modules.forEach { attach(it, app) }
        modules.forEach { onCreate(it, app) }
        app.registerComponentCallbacks(MemoryCallbacks(app, modules))
        return modules
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    private class MemoryCallbacks(val app: Application, val modules: List<Any>) : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) {}

        override fun onLowMemory() {
            modules.forEach {
                when (it) {
                    is com.common.base.core.lib.ui.init.BaiduSource -> it.onLowMemory(app)
                    is common.app.framework.core.startup.task.setup.AppInitializer -> it.onLowMemory(app)
                    is core.platform.startup.api.boot.app.lifecycle.AppInitializer -> it.onLowMemory(app)
                    is AppInitializer -> it.onAppLowMemory(app)
                }
            }
        }

        override fun onTrimMemory(level: Int) {
            modules.forEach {
                when (it) {
                    is com.common.base.core.lib.ui.init.BaiduSource -> it.onTrimMemory(app, level)
                    is common.app.framework.core.startup.task.setup.AppInitializer -> it.onTrimMemory(app, level)
                    is core.platform.startup.api.boot.app.lifecycle.AppInitializer -> it.onTrimMemory(app, level)
                    is AppInitializer -> it.onAppTrimMemory(app, level)
                }
            }
        }
    }

    companion object {
        const val MARKER = "app.module.initializer"

        fun priorityOf(module: Any): Int = when (module) {
            is com.common.base.core.lib.ui.init.BaiduSource -> module.priority()
            is common.app.framework.core.startup.task.setup.AppInitializer -> module.getPriority()
            is core.platform.startup.api.boot.app.lifecycle.AppInitializer -> module.priority()
            is AppInitializer -> module.priority()
            else -> throw IllegalArgumentException(module.javaClass.name)
        }

        private fun attach(module: Any, app: Application) {
            val base = app.baseContext
            when (module) {
                is com.common.base.core.lib.ui.init.BaiduSource -> module.attachBaseContext(app, base)
                is common.app.framework.core.startup.task.setup.AppInitializer -> module.attachBaseContext(app, base)
                is core.platform.startup.api.boot.app.lifecycle.AppInitializer -> module.attach(app, base)
                is AppInitializer -> module.onAttachBaseContext(app, base)
            }
        }

        private fun onCreate(module: Any, app: Application) {
            when (module) {
                is com.common.base.core.lib.ui.init.BaiduSource -> module.onCreate(app)
                is common.app.framework.core.startup.task.setup.AppInitializer -> module.onCreate(app)
                is core.platform.startup.api.boot.app.lifecycle.AppInitializer -> {
                    module.onCreate(app)
                    module.onStart(app)
                }
                is AppInitializer -> module.onAppCreate(app)
            }
        }
    }
}
