package com.client.app.config

import com.platform.shell.base.entry.app.ComponentHolder

/** The app's storage places. */
object AppStorage {
    /** The app's cache directory. */
    object CacheDirectory {
        fun path(): String = ComponentHolder.baseAppComponent.context().cacheDir.path
    }
}
