// Stands in for the platform library's routing context (platform.lib.base.common.core.activity.context), which is not
// in the tree: the context that routes are opened from, with the router (the served ARouter).
package platform.lib.base.common.core.activity.context

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

class RouterContext(context: Context) : ContextWrapper(context) {
    val router: ARouter get() = ARouter.getInstance()
}
