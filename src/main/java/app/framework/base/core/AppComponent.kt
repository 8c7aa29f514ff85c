package app.framework.base.core

import android.content.Intent
import com.framework.base.launch.component.AppComponent as BaseComponent
import com.framework.base.launch.config.LaunchConfig
import com.platform.shell.base.entry.app.ComponentHolder
import com.qq.e.base.IStart

/**
 * The screen base of the start screens: when a start screen (IStart) finishes, the main activity that the launch
 * configuration names starts.
 */
abstract class AppComponent : app.base.ui.core.common.activity.AppComponent() {

    override fun finish() {
        if (this is IStart && !isFinishing) {
            val config = baseAppComponent.settings() as? LaunchConfig
            config?.mainActivityClassProvider?.call()?.let { startActivity(Intent(this, it)) }
        }
        super.finish()
    }
}

/** The base component the launcher made at start. */
val baseAppComponent: BaseComponent get() = ComponentHolder.baseAppComponent
