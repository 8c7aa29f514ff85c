package com.base.frame.core.log

import android.util.Log

/** Writes the frame's log lines under one tag. */
object LogUtil {
    private const val TAG = "LogUtil"

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }
}
