package com.base.lib.common.log.core.console

import android.util.Log

/** Logger writing under one tag to the console (logcat). */
open class ConsoleLogger(private val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }
}
