package app.feed.coroutine.preference.mode

/** Stored mode 8 of the app's preference modes. */
object EighthMode {
    const val id = 8
}
