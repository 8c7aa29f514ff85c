package app.core.data.user.session.screen

/** A session's screen configuration: the grid the picker pages lay their items in. */
interface ScreenConfig {
    fun gridColumns(): Int

    fun gridRows(): Int
}
