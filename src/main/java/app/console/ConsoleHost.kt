package app.console

/** The console host's screen markers. */
class ConsoleHost {
    /** Marks a screen on whose return after more than 20 s away the full-screen ad shows (ActivityLifecycleTracker). */
    interface AdEntry
}
