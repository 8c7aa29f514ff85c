// Stand-in for the shell SDK's app information (com.framework.base.launch.config.AppInfo): package and version of
// the application it is made from.
package com.framework.base.launch.config

import android.app.Application

class AppInfo(val application: Application) {
    val packageName: String get() = application.packageName
}
