package app.core.data.user.session.screen

/** A session's screen configuration: the grid the picker pages lay their items in. */
interface ScreenConfig {
    fun gridColumns(): Int

    fun gridRows(): Int

    /** A request to open a sheet: the route it names and whether the user may cancel it. */
    class Request(private val route: String, private val cancelable: Boolean = true) {
        fun route(): String = route

        fun isCancelable(): Boolean = cancelable
    }
}
