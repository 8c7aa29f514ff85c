package app.strings

import java.util.concurrent.ConcurrentHashMap

/**
 * Link paths and the routes they open (filled at start by StringConfigInitializer, read by RouterActivity).
 */
class StringMap private constructor() {
    private val routes = ConcurrentHashMap<String, String>()

    fun put(path: String, route: String): StringMap = apply { routes[path] = route }

    fun get(path: String): String = routes[path].orEmpty()

    fun resolve(path: String?, query: String?, callback: (String) -> Unit) {
        callback(get(path.orEmpty()))
    }

    companion object {
        private val holder by lazy { StringMap() }

        @JvmStatic
        fun getInstance(): StringMap = holder
    }
}
