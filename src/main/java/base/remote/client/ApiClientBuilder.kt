package base.remote.client

import base.remote.BaiduSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Reads one record from the app's back-end: GET of [baseUrl]'s path on the server that the setting
 * [SETTING] names, the reply turned into a value by the converter.
 */
class ApiClientBuilder private constructor() {
    private var path: String = ""

    fun baseUrl(url: String): ApiClientBuilder {
        path = url
        return this
    }

    fun <R : Any> addConverterFactory(converter: Function<String?, R?>): Call<R> = Call(path, converter)

    class Call<R : Any>(private val path: String, private val converter: Function<String?, R?>) {
        /** The request on an IO thread, its value delivered on [scheduler]. */
        fun OOOO000(scheduler: Scheduler): Observable<R> =
            Observable.fromCallable {
                converter.apply(request("GET", path, null).body) ?: throw IOException("no record at $path")
            }.subscribeOn(Schedulers.io()).observeOn(scheduler)
    }

    companion object {
        /** System property holding the back-end's base URL (a server on this machine). */
        const val SETTING = "app.wallet.baseUrl"

        @JvmStatic
        fun newBuilder() = ApiClientBuilder()

        @JvmStatic
        fun request(method: String, path: String, body: String?): BaiduSource {
            val base = System.getProperty(SETTING) ?: throw IOException("$SETTING is not set")
            val connection = URL(base.removeSuffix("/") + "/" + URLEncoder.encode(path, "UTF-8")).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                val code = connection.responseCode
                if (code != 200) throw IOException("HTTP $code for $path")
                return BaiduSource(code, connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
            } finally {
                connection.disconnect()
            }
        }
    }
}
