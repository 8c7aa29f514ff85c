package app.lib.base.core.di.holder

import android.content.Context
import com.platform.shell.base.entry.app.ComponentHolder

/** The base component as the phrase game reads it: the application's context. */
object AppHolder {
    @JvmStatic
    val baseAppComponent: Component
        get() = Component

    object Component {
        val context: Context
            get() = ComponentHolder.baseAppComponent.context()
    }
}
