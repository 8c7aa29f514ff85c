package app.feed.coroutine.preference.mode

/** Stored mode 9 of the app's preference modes. */
object NinthMode {
    const val id = 9
}
