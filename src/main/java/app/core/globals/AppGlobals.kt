/*
 * Keeps one lazily created AppGlobals in the companion's appComponentProvider; each instance holds
 * a late-set appInfo and a lazily built AppInfoImpl.
 */
package app.core.globals

import com.app.core.info.AppInfoProvider
import app.core.globals.impl.AppInfoImpl
import common.text.StringDecoder

class AppGlobals {
    companion object {
        val appComponentProvider: Lazy<AppGlobals> = lazy { AppGlobals() }

        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 46)
        }
    }

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appInfo: AppInfoProvider

    val lazyInstance by lazy {
        AppInfoImpl()
    }
}
