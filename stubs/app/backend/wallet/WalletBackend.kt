// Stands in for the app's wallet back-end (the balance record server), which can't be had: a small HTTP server on
// this machine that keeps what a run posts to a path and serves it back on a GET of the same path.
package app.backend.wallet

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class WalletBackend private constructor(private val server: HttpServer) {
    /** Bodies by path, as the client posted them or a run put them. */
    val records = ConcurrentHashMap<String, String>()

    /** The base URL to give the client through [SETTING]. */
    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port

    fun put(path: String, body: String) { records[path] = body }

    fun stop() = server.stop(0)

    companion object {
        /** The system property the client reads its base URL from. */
        const val SETTING = "app.wallet.baseUrl"

        @JvmStatic
        fun start(): WalletBackend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = WalletBackend(server)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.rawPath
                val reply: ByteArray?
                if (exchange.requestMethod == "POST") {
                    backend.records[path] = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                    reply = backend.records[path]!!.toByteArray()
                } else {
                    reply = backend.records[path]?.toByteArray()
                }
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
