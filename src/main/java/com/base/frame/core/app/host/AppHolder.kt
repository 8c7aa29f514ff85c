package com.base.frame.core.app.host

import app.startup2.AppStarter

/** The base component as the tab container reads it: the device's id. */
object AppHolder {
    @JvmStatic
    val baseAppComponent: Component get() = Component

    object Component {
        fun getDeviceId(): String = AppStarter.getDeviceId()
    }
}
