package base.di

import app.cache.base.AppHolder

/** The base component as the settings presenters read it. */
object AppComponents {
    @JvmStatic
    val baseAppComponent: Base get() = Base

    object Base {
        fun provideGson() = AppHolder.baseAppComponent.getGson()
    }
}
