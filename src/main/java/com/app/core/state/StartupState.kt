package com.app.core.state

/** What keeps the splash ad from showing at start: [NONE] nothing, [NO_ADS] no ad placements or ad source yet. */
data class StartupState(val reason: Int) {
    val isNone: Boolean get() = reason == 0

    companion object {
        @JvmField val NONE = StartupState(0)
        @JvmField val NO_ADS = StartupState(1)
    }
}
