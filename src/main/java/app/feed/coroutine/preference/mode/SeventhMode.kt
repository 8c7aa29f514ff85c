package app.feed.coroutine.preference.mode

/** Stored mode 7 of the app's preference modes. */
object SeventhMode {
    const val id = 7
}
