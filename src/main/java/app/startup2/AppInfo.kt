package app.startup2

/** Whether the app information is ready (the base component was made at start). */
object AppInfo {
    val initialized: Boolean
        get() = runCatching { com.platform.shell.base.entry.app.ComponentHolder.baseAppComponent }.isSuccess
}
