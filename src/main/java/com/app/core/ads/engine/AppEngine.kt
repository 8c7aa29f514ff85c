package com.app.core.ads.engine

import app.ads.loader.AdLoader

/** The ad facade under the name the splash ad uses. */
object AppEngine {
    @JvmStatic
    fun factory(): AdLoader = AdLoader.get()
}
