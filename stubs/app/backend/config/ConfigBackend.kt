// Stands in for the app's config server (remote config, ConfigApi), which can't be had: a small HTTP server on this
// machine that serves, for each path, the body a run put there; the app's config client reads its address from SETTING.
package app.backend.config

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ConfigBackend private constructor(private val server: HttpServer) {
    /** Bodies by path, as a run put them. */
    val records = ConcurrentHashMap<String, String>()

    /** The requests asked for (path with query, undecoded), in order. */
    val requests = CopyOnWriteArrayList<String>()

    /** The base URL to give the client through [SETTING]. */
    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port + "/"

    fun put(path: String, body: String) { records[path] = body }

    fun stop() = server.stop(0)

    companion object {
        /** The system property the config client reads its base URL from. */
        const val SETTING = "app.config.baseUrl"

        @JvmStatic
        fun start(): ConfigBackend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = ConfigBackend(server)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.rawPath
                backend.requests.add(exchange.requestURI.rawPath + "?" + exchange.requestURI.rawQuery)
                val reply = backend.records[path]?.toByteArray()
                if (reply == null) {
                    exchange.sendResponseHeaders(404, -1)
                } else {
                    exchange.responseHeaders.add("Content-Type", "application/json")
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
