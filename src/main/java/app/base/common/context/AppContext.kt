package app.base.common.context

import android.content.Context
import app.core.common.di.base.holder.ComponentHolder

object AppContext {
    val appContext: Context
        get() = ComponentHolder.baseAppComponent.application().applicationContext
}
