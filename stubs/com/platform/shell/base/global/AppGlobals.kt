// Stand-in for the shell SDK's globals (the AppGlobals that App's process init fills in): the application context
// and the debug flag.
package com.platform.shell.base.global

import android.content.Context

object AppGlobals {
    @JvmStatic
    var context: Context? = null

    @JvmStatic
    var debug: Boolean = false
}
