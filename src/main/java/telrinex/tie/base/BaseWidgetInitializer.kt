/*
 * Base class for androidx.startup initializers that defer widget refreshing. create posts a
 * RefreshTask wrapping this initializer onto AppState.instance.busy and returns true, and the
 * initializer declares no dependencies.
 */
package telrinex.tie.base

import android.content.Context
import androidx.startup.Initializer
import app.screen.lifecycle.AppState
import newsapp.core.base.RefreshTask
import java.util.ArrayList

abstract class BaseWidgetInitializer : Initializer<Any> {
    abstract fun refreshWidgets()
    override fun create(context: Context): Any {
        AppState.instance.busy.post(RefreshTask(this))
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
