package com.app.scenes.impl.ui.limit

/** Remembers the last raw strategy text and the strategy name parsed from it. */
class ConfigHolder {
    var raw: String? = null
    var value: String = ""

    fun remember(raw: String) {
        this.raw = raw
    }
}
