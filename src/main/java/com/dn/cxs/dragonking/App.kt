/*
 * Sets up the app process at startup: App registers ad placement labels and timing counters on a
 * shared MenuBuilder, and its nested AppLauncher supplies the launch configuration, the component
 * provider and the per-process initialization. In the main process, onProcessInit settles the
 * inherited channel value first, because the SDK initializer reads it later. It then initializes
 * the router, the SDK, MMKV, the shared globals, the lifecycle callbacks, the dependency registry
 * and the task scheduler in that order. A debug cache marker is read in several places and decides
 * whether logging, router debug mode and AppGlobals.debug are on.
 */
package com.dn.cxs.dragonking

import android.app.Application
import android.content.Context
import app.logging.AppLogger
import app.ads.loader.MenuBuilder
import com.alibaba.android.arouter.launcher.ARouter
import app.startup2.DebugCacheManager
import com.framework.base.common.FullInitSwitch
import com.framework.base.common.SdkInitializer
import com.framework.base.common.options.OptionsHolder
import com.framework.base.common.registry.DependencyRegistry
import app.lifecycle.tracker.ActivityLifecycleTracker
import com.framework.base.core.app.ActivityWatcher
import app.lifecycle.tracker.BaseApplication
import com.framework.base.core.app.StartupRecorder
import com.framework.base.launch.EventReporter
import com.framework.base.launch.component.ComponentProvider
import com.framework.base.launch.config.AppInfo
import app.launch.internal.IntPair
import com.framework.base.launch.config.LaunchConfig
import com.framework.base.model.SdkOptions
import com.platform.component.impl.AppComponentProvider
import com.platform.shell.base.channel.parser.ChannelParser
import com.platform.shell.base.entry.app.AdEntry
import com.platform.shell.base.entry.app.ComponentHolder
import com.platform.shell.base.global.AppGlobals
import com.platform.shell.base.util.log.LogUtils
import com.platform.shell.task.scheduler.TaskScheduler
import com.strings.append.impl.StringAppender
import com.strings.decode.impl.text.StringDecoder
import com.tencent.mmkv.MMKV
import lib.text.codec.impl.StringCodec
import lib.toolkit.ToolkitConfig
import lib.toolkit.core.Toolkit
import lib.toolkit.core.handler.DefaultHandler
import java.util.concurrent.Callable

/**
 * The application entry; after the base class's onCreate it configures the shared ad menu and the
 * logging switch.
 */
class App : AdEntry() {
    override fun onCreate() {
        super.onCreate()
        val menuBuilder = MenuBuilder.sharedInstance

        // 日志开关跟随调试标记
        val hasCache = DebugCacheManager.instance.hasCacheMarker()
        // Logging is on only when the debug cache marker exists, so release devices without the
        // marker get no AppLogger output.
        AppLogger.getInstance().enabled = hasCache

        // The menu is marked initialized before the labels are added; the counters are set only
        // for the "video" and "msg" labels.
        menuBuilder.apply {
            initialized = true
            addLabel("splash")
            addLabel("msg")
            addLabel("video")
            addLabel("plaque")
            putCounter("video", 10000L)
            putCounter("msg", 40000L)
        }
    }

    /**
     * Hooks supplied to BaseApplication, which calls them during launch: config, component
     * provider, per-process init and attachBaseContext.
     */
    class AppLauncher(app: Application) : BaseApplication(app) {

        override fun onInit() {
            super.onInit()
        }

        /**
         * The launch config turns debug off and keeps the splash visible, using a pair of drawable
         * IDs for splash ads; MainActivity is resolved lazily through a Callable when the launcher
         * needs it.
         */
        override fun createLaunchConfig(): LaunchConfig = LaunchConfig(
            debug = false,
            splashAds = IntPair(
                android.mzctswc.yxectsapple.R.drawable.cd,
                android.mzctswc.yxectsapple.R.drawable.zhj
            ),
            mainActivityClassProvider = Callable<Class<*>> { MainActivity::class.java },
            hideSplash = false,
            appInfo = AppInfo(application),
        )

        /**
         * A custom options object, when set on the holder, takes priority over the default; for
         * example, a null customOptions falls back to defaultOptions.
         */
        fun sdkOptions(): SdkOptions {
            val holder = OptionsHolder.instance
            return holder.customOptions ?: holder.defaultOptions
        }

        override fun createComponentProvider(): ComponentProvider {
            return AppComponentProvider()
        }

        /**
         * Toolkit init runs in every process, while the rest runs only when isInnerProcess is
         * false.
         */
        override fun onProcessInit(processName: String, isInnerProcess: Boolean) {
            // 初始化失败时忽略异常
            try {
                // Any exception from Toolkit setup is swallowed so that the remaining startup
                // still runs.
                val builder = ToolkitConfig.Builder()
                builder.handler = DefaultHandler()
                Toolkit.init(application, ToolkitConfig(builder))
            } catch (e: Exception) {
            }
            if (!isInnerProcess) {
                // 渠道为空时先读取资源，再使用内置默认值
                if (channel.isNullOrEmpty()) {
                    // The first fallback reads the channel from a string resource; if that is also
                    // empty, the next check decodes a built-in value.
                    val codeVer = application.getString(com.framework.base.core.R.string.pipe__code_ver)
                    channel = codeVer
                }
                if (channel.isNullOrEmpty()) {
                    channel = StringCodec.decode(byteArrayOf(), 8)
                }
                StringCodec.decode(byteArrayOf(), 171)
                val debugCacheManager = DebugCacheManager.instance
                // With the marker present, ARouter logging and debug are switched on before
                // ARouter.init below, and the channel comparison is skipped.
                if (debugCacheManager.hasCacheMarker()) {
                    ARouter.openLog()
                    ARouter.openDebug()
                } else {
                    val sdkInitializer = SdkInitializer.instance
                    // The raw channel from the SDK initializer is parsed and compared with the
                    // current channel.
                    val parsedChannel = ChannelParser.instance.parse(sdkInitializer.getRawChannel())
                    // 渠道变化时清空本地缓存
                    if (parsedChannel != channel) {
                        val builder = StringBuilder()
                        StringAppender.appendDecoded(byteArrayOf(), 204, builder, parsedChannel)
                        LogUtils.d(builder.append(StringDecoder.decode(byteArrayOf(), 182)).append(channel).toString())
                        // Preferences opened with mode 0 (private); clear() wipes the whole file
                        // when apply runs.
                        application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 155), 0).edit()
                            .putString(StringDecoder.decode(byteArrayOf(), 73), "")
                            .putInt(StringCodec.decode(byteArrayOf(), 170), 0).clear()
                            .apply()
                    }
                }
                StringDecoder.decode(byteArrayOf(), 209)
                ARouter.init(application)
                StringCodec.decode(byteArrayOf(), 242)
                // A full SDK init or only a pre-init is chosen by the switch, and both receive the
                // resolved channel.
                if (FullInitSwitch.getInstance().isEnabled()) {
                    SdkInitializer.init(application, sdkOptions(), channel)
                } else {
                    SdkInitializer.preInit(application, sdkOptions(), channel)
                }
                val rootDir = MMKV.getRootDir()
                // MMKV is initialized only when no root directory is set yet, so an earlier
                // initialization is not repeated.
                if (rootDir.isNullOrEmpty()) {
                    MMKV.initialize(application)
                    LogUtils.d(StringDecoder.decode(byteArrayOf(), 244))
                } else {
                    LogUtils.d(StringCodec.decode(byteArrayOf(), 151))
                }
                val eventReporter = EventReporter.instance
                eventReporter.report(StringDecoder.decode(byteArrayOf(), 85))
                val context: Context = application
                // The application context is stored only if no context was set before, so an
                // existing value is kept.
                if (AppGlobals.context == null) {
                    AppGlobals.context = context.applicationContext
                }
                AppGlobals.debug = debugCacheManager.hasCacheMarker()
                val lifecycleTracker = ActivityLifecycleTracker.getInstance()
                application.registerActivityLifecycleCallbacks(lifecycleTracker)
                if (!isInnerProcess) {
                    // 仅在尚未记录时写入启动时间
                    if (StartupRecorder.instance.startTime < 1000L) {
                        // A startTime under 1000 ms counts as unset: a default 0 gets the current
                        // time, while an already recorded epoch value stays.
                        StartupRecorder.instance.startTime = System.currentTimeMillis()
                    }
                    eventReporter.report(StringDecoder.decode(byteArrayOf(), 149))
                }
                val activityWatcher = ActivityWatcher.getInstance()
                // Unregistering first means the watcher is registered once, even if this path runs
                // again.
                application.unregisterActivityLifecycleCallbacks(activityWatcher)
                application.registerActivityLifecycleCallbacks(activityWatcher)
                // Dependencies from the base app component are installed before the task scheduler
                // starts, so scheduled tasks can rely on the registry.
                DependencyRegistry.instance.install(ComponentHolder.baseAppComponent.getDependencies())
                TaskScheduler.getInstance().start()
            }
        }

        override fun onAttachBaseContext(context: Context) {
            super.onAttachBaseContext(context)
        }
    }
}
