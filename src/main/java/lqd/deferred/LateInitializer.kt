/*
 * Prepares shared app state in two steps. attach puts a default app-info object on the global
 * component provider, registers an SdkInitializer only if no provider is already set, and then
 * hands off to AttachHelper. onCreate initializes whichever provider is registered and then
 * installs an XlogPrinter as the logger. The memory and start hooks do nothing, and the
 * initializer runs synchronously.
 */
package lqd.deferred

import android.app.Application
import android.content.Context
import app.core.globals.AppGlobals
import core.context.attach.helper.base.AttachHelper
import core.platform.startup.api.boot.app.lifecycle.AppInitializer
import app.logging.AppLogger
import app.sdk.init.SdkInitializer
import app.core.globals.impl.AppInfoImpl as DefaultAppInfo
import com.app.core.info.ProviderHolder
import platform.analysegdt.log.XlogPrinter
import shared.security.strings.codec.TextDecoder

class LateInitializer : AppInitializer {
    override fun attach(application: Application, context: Context) {
        AppGlobals.appComponentProvider.value.appInfo = DefaultAppInfo()
        // make sure the SDK instance exists before attaching
        ProviderHolder.setProviderIfAbsent(SdkInitializer())
        AttachHelper.onAttach(application, context)
    }

    override fun onCreate(application: Application) {
        // The !! throws NullPointerException if no provider is registered, so attach must run
        // first. The provider here may be one registered earlier rather than the SdkInitializer
        // created in attach.
        ProviderHolder.providerRef.get()!!.init(application)
        AppLogger.getInstance().value = XlogPrinter()
    }

    override fun onLowMemory(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun runsAsync(): Boolean = false
    override fun onStart(application: Application) {}

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 29)
        }
    }

    override fun priority(): Int = Int.MAX_VALUE
}
