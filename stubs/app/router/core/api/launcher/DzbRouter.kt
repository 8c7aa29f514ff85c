// Stands in for the obfuscated copy of ARouter's launcher that the code names app.router.core.api.launcher.DzbRouter:
// here() hands on to the served ARouter's instance.
package app.router.core.api.launcher

import com.alibaba.android.arouter.launcher.ARouter

object DzbRouter {
    @JvmStatic
    fun here(): ARouter = ARouter.getInstance()
}
