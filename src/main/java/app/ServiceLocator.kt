package app

import com.alibaba.android.arouter.launcher.ARouter

/** The app's services, found by their route; null when none is there. */
object ServiceLocator {
    @JvmStatic
    fun getService(path: String): Any? = runCatching { ARouter.getInstance().build(path).navigation() }.getOrNull()
}
