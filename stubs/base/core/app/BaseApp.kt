// Stands in for the base library's application access (base.core.app.BaseApp): the application context.
package base.core.app

import android.content.Context
import app.cache.AppContextHolder

object BaseApp {
    @JvmStatic
    val baseAppComponent = Component()

    class Component {
        fun context(): Context = AppContextHolder.context
    }
}
