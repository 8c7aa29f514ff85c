// The form the stand-ins for the app's back-ends share (calendar, config, news, wallet), which can't be had: a small HTTP
// server on this machine that serves, for each key (a request's path), the body a run put there (or, where a back-end
// keeps posts, the body last posted to it); the client reads the server's address from a setting, a system property.
package app.backend

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

open class LocalBackend(private val setting: String) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Bodies by key, as a run put them. */
    val records = ConcurrentHashMap<String, String>()

    /** The requests asked for (path with query, undecoded), in order. */
    val requests = CopyOnWriteArrayList<String>()

    /** The base URL given to the client through the setting. */
    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port + "/"

    fun put(key: String, body: String) { records[key] = body }

    /** The key a request's body is kept under: its path. */
    protected open fun keyOf(uri: URI): String = uri.rawPath

    /** The path, with the query parameter [name] (e.g. "?date=2026-12-16") when the request has it. */
    protected fun pathWith(uri: URI, name: String): String {
        val param = uri.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("$name=") }
        return if (param == null) uri.rawPath else uri.rawPath + "?" + param
    }

    /** Whether a POST's body is kept under its key and served back. */
    protected open val keepsPosts: Boolean get() = false

    fun stop() {
        server.stop(0)
        System.clearProperty(setting)
    }

    /** Starts serving and points the client at this server. */
    protected fun serve() {
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            if (keepsPosts && exchange.requestMethod == "POST") {
                records[keyOf(exchange.requestURI)] = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            }
            val reply = records[keyOf(exchange.requestURI)]?.toByteArray()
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
        System.setProperty(setting, baseUrl)
    }
}
