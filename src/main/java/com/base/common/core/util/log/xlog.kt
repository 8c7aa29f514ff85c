package com.base.common.core.util.log

import android.util.Log

/** Log lines under a tag: `xlog.tag(tag).i(message)`. */
object xlog {
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun i(message: String) {
            Log.i(tag, message)
        }
    }
}
