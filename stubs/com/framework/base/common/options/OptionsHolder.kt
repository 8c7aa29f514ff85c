// Stand-in for the shell SDK's options holder (com.framework.base.common.options.OptionsHolder): the options set by
// the app, else the defaults.
package com.framework.base.common.options

import com.framework.base.model.SdkOptions

class OptionsHolder private constructor() {
    var customOptions: SdkOptions? = null
    val defaultOptions = SdkOptions()

    companion object {
        @JvmStatic
        val instance by lazy { OptionsHolder() }
    }
}
