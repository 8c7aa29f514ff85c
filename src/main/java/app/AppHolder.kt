package app

import android.app.Application
import com.platform.shell.base.entry.app.ComponentHolder

/** The base component as the battery monitor reads it: the running application. */
object AppHolder {
    @JvmStatic
    val baseAppComponent: Component
        get() = Component

    object Component {
        val application: Application
            get() = ComponentHolder.baseAppComponent.application()
    }
}
