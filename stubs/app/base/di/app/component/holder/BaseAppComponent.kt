// Stands in for the shell's application component (app.base.di.app.component.holder.baseAppComponent): it hands out
// the Application that the shell registered at start.
package app.base.di.app.component.holder

import android.app.Application

class BaseAppComponent(private val application: Application) {
    fun getApplication(): Application = application
}

lateinit var baseAppComponent: BaseAppComponent
