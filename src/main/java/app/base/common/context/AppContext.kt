/*
 * Gives any caller the application Context from the shared component holder.
 */
package app.base.common.context

import android.content.Context
import com.platform.shell.base.entry.app.ComponentHolder

object AppContext {
    val appContext: Context
        get() = ComponentHolder.baseAppComponent.application().applicationContext
}
