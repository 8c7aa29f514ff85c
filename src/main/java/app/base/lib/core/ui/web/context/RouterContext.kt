package app.base.lib.core.ui.web.context

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context that opens routes from the context it wraps. */
class RouterContext(context: Context) : ContextWrapper(context) {
    val router: ARouter get() = ARouter.getInstance()
}
