// Stands in for the shell's application component (app.base.di.app.component.holder.baseAppComponent): it hands out
// the Application that the shell registered at start (the launcher's component in ComponentHolder).
package app.base.di.app.component.holder

import android.app.Application
import com.platform.shell.base.entry.app.ComponentHolder

class BaseAppComponent(private val application: Application) {
    fun getApplication(): Application = application
}

val baseAppComponent: BaseAppComponent
    get() = BaseAppComponent(ComponentHolder.baseAppComponent.application())
