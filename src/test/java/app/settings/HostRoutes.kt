package app.settings

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

/**
 * Host part for the settings tests: MMKV over the host shadow, and ARouter started as the app starts it, so that
 * its own scan (ShadowDexFile lists the class-path directory) registers the route tables that kapt made.
 */
object HostRoutes {

    fun start(app: Application) {
        MMKV.initialize(app)
        MMKV.disableProcessModeChecker()
        ARouter.init(app)
    }
}
