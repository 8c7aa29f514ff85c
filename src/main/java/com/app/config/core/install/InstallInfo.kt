package com.app.config.core.install

import com.platform.shell.base.global.AppGlobals
import io.reactivex.rxjava3.core.Maybe

/** Install facts of the app itself. */
object InstallInfo {
    /** The time the app was first installed (ms), empty when no context is known. */
    fun installTime(): Maybe<Any> = Maybe.fromCallable {
        val context = AppGlobals.context ?: return@fromCallable null
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }
}
