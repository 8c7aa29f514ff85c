// Stands in for the common base library's tagged logger (com.common.base.core.log.xlog.XLog), which is not in the
// tree: tag(name) gives a logger that writes to the platform log under that tag.
package com.common.base.core.log.xlog

import android.util.Log

object XLog {
    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
