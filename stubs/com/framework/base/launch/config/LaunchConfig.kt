// Stand-in for the shell SDK's launch configuration (com.framework.base.launch.config.LaunchConfig), the one the
// app's launcher returns from createLaunchConfig(): the splash art, the main activity to start when the splash ends,
// and the app information.
package com.framework.base.launch.config

import app.launch.internal.IntPair
import java.util.concurrent.Callable

class LaunchConfig(
    val debug: Boolean = false,
    val splashAds: IntPair? = null,
    val mainActivityClassProvider: Callable<Class<*>>,
    val hideSplash: Boolean = false,
    val appInfo: AppInfo? = null,
    val nameProvider: Callable<String> = Callable { appInfo?.packageName ?: "" },
) {
    val isDebugMode: Boolean get() = debug
}
