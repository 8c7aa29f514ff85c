package app.ui

import app.ui.base.core.route.ScreenInfo

/** What a screen provider is made with. */
class ScreenSpec private constructor() {

    /** The screen a provider is made for. */
    class Config(private val screen: ScreenInfo) {
        fun screen(): ScreenInfo = screen
    }
}
