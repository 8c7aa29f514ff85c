package app.cache.pagekey

/** Requests to open a route's page. */
class RouteSpec private constructor() {

    /** A request to open the page of [path]; [isLoggedIn] is passed on as whether the page may be cancelled. */
    class RouteRequest(val path: String, private val loggedIn: Boolean) {
        fun isLoggedIn(): Boolean = loggedIn
    }
}
