package app.cache

import android.app.Application
import android.content.Context

object AppContextHolder {
    lateinit var application: Application

    /** The holder as some callers reach it: `AppContextHolder.instance`. */
    val instance: AppContextHolder
        get() = this

    val context: Context
        get() = application
}
