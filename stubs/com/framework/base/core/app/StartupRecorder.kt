// Stand-in for the shell SDK's start-time record (com.framework.base.core.app.StartupRecorder).
package com.framework.base.core.app

class StartupRecorder private constructor() {
    var startTime: Long = 0L

    companion object {
        @JvmStatic
        val instance by lazy { StartupRecorder() }
    }
}
