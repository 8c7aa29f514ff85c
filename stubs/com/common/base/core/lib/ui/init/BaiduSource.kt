// Stands in for the shell framework's module-initializer interface that app/init2/AppInitializer.kt implements
// (the framework finds each one in the manifest and calls it with the Application).
package com.common.base.core.lib.ui.init

import android.app.Application
import android.content.Context

interface BaiduSource {
    fun priority(): Int
    fun attachBaseContext(app: Application, base: Context)
    fun onCreate(app: Application)
    fun onTerminate(app: Application)
    fun onLowMemory(app: Application)
    fun onTrimMemory(app: Application, level: Int)
    fun isDelayed(): Boolean
}
