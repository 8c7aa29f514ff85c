// Stands in for the app's news back-end (channel tabs and news lists), which can't be had: a small HTTP server on
// this machine that serves, for each path (with its "vgtype" query when it has one), the body a run put there.
package app.backend.news

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class NewsBackend private constructor(private val server: HttpServer) {
    /** Bodies by path, e.g. "/qihooApi/v4" or "/msgApi/v4?vgtype=getMsg", as a run put them. */
    val records = ConcurrentHashMap<String, String>()

    /** The paths asked for, with their queries, in order. */
    val requests = CopyOnWriteArrayList<String>()

    /** The base URL to give the client through [SETTING]. */
    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port + "/"

    fun put(path: String, body: String) { records[path] = body }

    fun stop() {
        server.stop(0)
        System.clearProperty(SETTING)
    }

    companion object {
        /** The system property the client reads its base URL from. */
        const val SETTING = "app.news.baseUrl"

        @JvmStatic
        fun start(): NewsBackend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = NewsBackend(server)
            server.createContext("/") { exchange ->
                val uri = exchange.requestURI
                backend.requests.add(uri.toString())
                val vgtype = uri.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("vgtype=") }
                val key = if (vgtype == null) uri.rawPath else uri.rawPath + "?" + vgtype
                val reply = backend.records[key]?.toByteArray()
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
