package app.feed.coroutine.preference.mode

/** Stored mode 4 of the app's preference modes. */
object FourthMode {
    const val id = 4
}
