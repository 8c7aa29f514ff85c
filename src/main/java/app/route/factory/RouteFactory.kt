package app.route.factory

/**
 * The registry of route pages: each route path has a maker of its [FragmentProvider], which is given the route's
 * settings ([Route2]) when the route is opened.
 */
object RouteFactory {

    private val makers = HashMap<String, (Route2) -> FragmentProvider>()

    fun register(path: String, maker: (Route2) -> FragmentProvider) {
        makers[path] = maker
    }

    /** The provider of the route's page, or null when no page is registered for its path. */
    fun create(route: Route2): FragmentProvider? = makers[route.path]?.invoke(route)

    /**
     * A route's settings: its path, whether it is switched on, its name, the labels of its steps (1 to 4), the raw key
     * its events are reported under and its event parameters.
     */
    class Route2(
        val path: String,
        val isEnabled: Boolean,
        val name: String,
        private val labels: List<String?>,
        private val source: String,
        private val params: Map<String, String>
    ) {
        val enabled: Boolean
            get() = isEnabled

        fun build(): Spec = Spec(name, labels, source, params)
    }

    /** The values one opening of a route reads; [parse] reads the key its events are reported under. */
    class Spec(
        val name: String,
        private val labels: List<String?>,
        private val source: String,
        private val params: Map<String, String>
    ) {
        val type: String
            get() = name

        var cacheKey: String = ""
            private set

        fun valueAt(position: Int): String? = labels.getOrNull(position - 1)

        fun parse() {
            cacheKey = source
        }

        fun toMap(): Map<String, String> = params
    }
}
