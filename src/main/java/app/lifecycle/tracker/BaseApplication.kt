package app.lifecycle.tracker

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable
import app.cache.process.ProcessUtil
import app.cache.xlog.LoggerDelegate
import app.cache.xlog.XLog
import app.core.host.ConsoleHost
import app.launch.hooks.AppInitializer
import com.framework.base.launch.config.LaunchConfig
import app.launch.internal.Router
import app.security.strings.bytes.ByteDecoder
import app.startup2.DebugCacheManager
import crashreport.core.callback.ErrorListener
import crashreport.core.callback.ErrorReporter
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

/**
 * Application基类
 */
abstract class BaseApplication(application: Application) : ConsoleHost(application), AppInitializer {

    @JvmField
    var isMainProcess = false

    init {
        o0oo00oO.oO0oooOo(byteArrayOf(), 225)
    }

    @JvmField
    var channelName: String = ""


    override fun initComponent() {
        val config = buildComponent()
        val router = Router.router
        router.config = config
        router.name = config.nameProvider.call()
    }

    open fun buildComponent(): LaunchConfig = createLaunchConfig()
    override fun initTracker() {
        val debug = buildComponent().isDebugMode
        isMainProcess = debug
        val cacheMgr = DebugCacheManager
        cacheMgr.contextProvider = Callable<Context> { application }
        cacheMgr.isForceCache = debug
        val processName = ProcessUtil.currentProcessName()
        val processSuffix = if (processName.isEmpty()) {
            processName
        } else {
            val index = processName.indexOf(':')
            if (index > 0) processName.substring(index + 1) else ""
        }
        val cacheRootDir = if (processSuffix.isEmpty()) "weather" else "weather${o0oo00oO.oO0oooOo(byteArrayOf(), 66)}${processSuffix}"
        val loggerDelegate = LoggerDelegate(application, cacheRootDir, cacheMgr.hasCacheMarker())
        loggerDelegate.run()
        XLog.delegate = loggerDelegate
        XLog.tag = "weather"
        XLog.info(o0oo00oO.oO0oooOo(byteArrayOf(), 157))
        ErrorReporter.listener = ErrorLogger()
    }

    private class ErrorLogger : ErrorListener {
        override fun logError(message: String?, t: Exception?) {
            val logTag = message ?: o0oo00oO.oO0oooOo(byteArrayOf(), 10)
            XLog.error(logTag)
            XLog.exception(t, o0oo00oO.oO0oooOo(byteArrayOf(), 223))
        }
    }

    override fun attachBaseContext(base: Context) {
        o0oo00oO.oO0oooOo(byteArrayOf(), 42)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        o0oo00oO.oO0oooOo(byteArrayOf(), 61)
        super.onCreate()
    }

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 43)
        }
    }
}
