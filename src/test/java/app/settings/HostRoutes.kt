package app.settings

import android.app.Application
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

/**
 * Host part for the tests of issue 14: MMKV over the host shadow, and ARouter with the route groups that kapt made.
 * Under the JVM ARouter's dex scan finds no route table (the start helper's host shadow brings that in), so the
 * groups are handed to ARouter here, and its interceptor service is set up again once the groups are in.
 */
object HostRoutes {

    fun start(app: Application) {
        MMKV.initialize(app)
        MMKV.disableProcessModeChecker()
        ARouter.init(app)
        for (group in listOf("arouter", "open")) {
            val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        }
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
    }
}
