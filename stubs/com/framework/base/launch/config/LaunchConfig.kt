// Stand-in for the shell SDK's launch configuration (com.framework.base.launch.config.LaunchConfig), the one the
// app's launcher returns from createLaunchConfig(): the splash art, the main activity to start when the splash ends,
// and the app information.
package com.framework.base.launch.config

import android.app.Activity
import android.os.Bundle
import app.launch.internal.IntPair
import java.util.concurrent.Callable

class LaunchConfig(
    val debug: Boolean = false,
    val splashAds: IntPair? = null,
    val mainActivityClassProvider: Callable<Class<*>>,
    val hideSplash: Boolean = false,
    val appInfo: AppInfo? = null,
    val nameProvider: Callable<String> = Callable { appInfo?.packageName ?: "" },
    val steps: StepProvider = StepProvider.NONE,
) {
    val isDebugMode: Boolean get() = debug

    fun stepProvider(): StepProvider = steps

    /** Extra start steps the shell offers the splash: the index of the step to show, -1 for none. */
    interface StepProvider {
        fun currentStep(activity: Activity, extra: Bundle?): Int
        fun permissionStep(activity: Activity, extra: Bundle?): Int

        companion object {
            /** No extra steps. */
            val NONE = object : StepProvider {
                override fun currentStep(activity: Activity, extra: Bundle?) = -1
                override fun permissionStep(activity: Activity, extra: Bundle?) = -1
            }
        }
    }
}
