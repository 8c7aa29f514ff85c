package app.feed.coroutine.preference.mode

/** Stored mode 10 of the app's preference modes. */
object TenthMode {
    const val id = 10
}
