// Stands in for the calendar back-end (almanac, horoscope luck and knowledge tips), which can't be had: a small
// HTTP server on this machine that serves, for each path, the body a run put there.
package app.backend.calendar

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class CalendarBackend private constructor(private val server: HttpServer) {
    /** Bodies by path, as a run put them. */
    val records = ConcurrentHashMap<String, String>()

    /** The paths asked for, with their queries, in order. */
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The base URL to give the client through [SETTING]. */
    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port + "/"

    fun put(path: String, body: String) { records[path] = body }

    fun stop() = server.stop(0)

    companion object {
        /** The system property the client reads its base URL from. */
        const val SETTING = "app.calendar.baseUrl"

        @JvmStatic
        fun start(): CalendarBackend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = CalendarBackend(server)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.rawPath
                backend.requests.add(exchange.requestURI.toString())
                val reply = backend.records[path]?.toByteArray()
                if (reply == null) {
                    exchange.sendResponseHeaders(404, -1)
                } else {
                    exchange.sendResponseHeaders(200, reply.size.toLong())
                    exchange.responseBody.use { it.write(reply) }
                }
                exchange.close()
            }
            server.start()
            System.setProperty(SETTING, backend.baseUrl)
            return backend
        }
    }
}
