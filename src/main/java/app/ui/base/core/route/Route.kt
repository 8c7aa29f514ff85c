package app.ui.base.core.route

/** Routes to screens. */
class Route private constructor() {

    /** A request to open the screen of a route path. */
    class RouteRequest(val path: String)
}
