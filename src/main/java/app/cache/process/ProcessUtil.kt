package app.cache.process

import android.app.Application
import android.os.Process

object ProcessUtil {
    /** The name of the process this code runs in. */
    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName() ?: ""
}
