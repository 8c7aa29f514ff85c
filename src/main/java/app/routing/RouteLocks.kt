package app.routing

/** The lock that the route pages' providers share (RouteInterceptor). */
object RouteLocks {
    @JvmField
    val lock = Any()
}
