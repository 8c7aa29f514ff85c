/*
 * A lazily created singleton that reads and writes the app logger's enabled flag directly and
 * keeps no state of its own.
 */
package app.props.core.main

import app.logging.AppLogger

/** The app's log switch (the app logger's). */
class ProxyManager private constructor() {

    fun isLogEnabled(): Boolean = AppLogger.getInstance().enabled

    fun setLogEnabled(enabled: Boolean) {
        AppLogger.getInstance().enabled = enabled
    }

    companion object {
        val instance: ProxyManager by lazy { ProxyManager() }
    }
}
