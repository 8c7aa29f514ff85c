// Stand-in for the shell SDK's initialiser (com.framework.base.common.SdkInitializer): records the options and
// channel it was initialised with (fully or in advance) and reports the raw channel.
package com.framework.base.common

import android.app.Application
import com.framework.base.model.SdkOptions

class SdkInitializer private constructor() {
    var channel: String? = null
    var options: SdkOptions? = null
    var fullyInitialized = false

    fun getRawChannel(): String = channel ?: ""

    companion object {
        @JvmStatic
        val instance by lazy { SdkInitializer() }

        @JvmStatic
        fun init(application: Application, options: SdkOptions, channel: String?) {
            preInit(application, options, channel)
            instance.fullyInitialized = true
        }

        @JvmStatic
        fun preInit(application: Application, options: SdkOptions, channel: String?) {
            instance.options = options
            instance.channel = channel
        }
    }
}
