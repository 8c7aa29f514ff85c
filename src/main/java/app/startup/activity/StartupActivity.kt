package app.startup.activity

/** A start screen that can be told not to show its own ad (an ad dialog over it was clicked). */
interface StartupActivity {
    fun setAdEnabled(enabled: Boolean)
}
