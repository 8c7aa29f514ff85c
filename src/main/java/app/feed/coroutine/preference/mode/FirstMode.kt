package app.feed.coroutine.preference.mode

/** Stored mode 1 of the app's preference modes. */
object FirstMode {
    const val id = 1
}
