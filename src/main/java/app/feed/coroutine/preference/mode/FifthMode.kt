package app.feed.coroutine.preference.mode

/** Stored mode 5 of the app's preference modes. */
object FifthMode {
    const val id = 5
}
