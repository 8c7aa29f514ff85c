package base.core.app

import com.google.gson.Gson

/** The app holder as the lottery state reaches it: its component gives the app's Gson. */
object BaseApp {
    @JvmStatic
    val baseAppComponent: Component
        get() = Component

    object Component {
        private val gson by lazy { Gson() }

        fun gson(): Gson = gson
    }
}
