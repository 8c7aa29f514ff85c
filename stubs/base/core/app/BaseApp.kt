// Stands in for the base library's application access (base.core.app.BaseApp): the application context and the app's Gson.
package base.core.app

import android.content.Context
import app.cache.AppContextHolder
import com.google.gson.Gson

object BaseApp {
    @JvmStatic
    val baseAppComponent = Component()

    class Component {
        private val gson by lazy { Gson() }

        fun context(): Context = AppContextHolder.context

        fun gson(): Gson = gson
    }
}
