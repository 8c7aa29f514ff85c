package app.feed.coroutine.preference.mode

/** Stored mode 6 of the app's preference modes. */
object SixthMode {
    const val id = 6
}
