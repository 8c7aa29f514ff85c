// Stands in for the platform's attach step (core.context.attach.helper.base.AttachHelper), run when the application
// attaches its base context: the platform hooks its own runtime there; nothing is hooked here, the attach is recorded.
package core.context.attach.helper.base

import android.app.Application
import android.content.Context

object AttachHelper {
    /** The base contexts the app attached, in order. */
    val attached = mutableListOf<Context>()

    @JvmStatic
    fun onAttach(application: Application, context: Context) {
        attached.add(context)
    }
}
