package app.cache.base

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.platform.shell.base.entry.app.ComponentHolder

/** The base component as the cache, toast and network helpers read it: the application's context and one Gson. */
object AppHolder {
    @JvmStatic
    val baseAppComponent: BaseComponent get() = BaseComponent

    object BaseComponent {
        private val sharedGson: Gson by lazy { Gson() }

        val application: Application get() = ComponentHolder.baseAppComponent.application()

        fun getContext(): Context = ComponentHolder.baseAppComponent.context()

        fun getGson(): Gson = sharedGson
    }
}
