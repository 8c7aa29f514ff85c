package app.base.core.common.ui.app

import com.framework.base.launch.component.AppComponent
import com.platform.shell.base.entry.app.ComponentHolder

/** The running application's display facts. */
object AppHolder {

    /** The screen's height in pixels. */
    @JvmStatic
    fun screenHeight(): Int = baseAppComponent.application().resources.displayMetrics.heightPixels
}

/** The base component the launcher made at start. */
val baseAppComponent: AppComponent get() = ComponentHolder.baseAppComponent
