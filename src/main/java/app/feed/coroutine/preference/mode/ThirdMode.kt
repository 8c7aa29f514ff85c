package app.feed.coroutine.preference.mode

/** Stored mode 3 of the app's preference modes. */
object ThirdMode {
    const val id = 3
}
