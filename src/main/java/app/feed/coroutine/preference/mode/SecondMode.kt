package app.feed.coroutine.preference.mode

/** Stored mode 2 of the app's preference modes. */
object SecondMode {
    const val id = 2
}
