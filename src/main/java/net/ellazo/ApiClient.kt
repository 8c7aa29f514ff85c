/*
 * Builds OkHttp clients and Retrofit services from one recipe: a shared dispatcher, direct
 * connections, a disk cache, a header interceptor, timeouts and full body logging, then an
 * optional caller callback. Every createService call builds a fresh client, yet all of them share
 * the single lazily created Dispatcher, so its request limits span every service.
 */
package net.ellazo

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import android.os.Build
import app.core.common.api.adapter.ApiCallAdapterFactory
import app.cache.AppContextHolder
import app.cache.PreferenceKeys
import app.cache.model.Consumer
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val dispatcher by lazy { Dispatcher() }

    init {
        // The decoded value is not used
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 124)
    }

    /**
     * Returns Proxy.NO_PROXY for every URI, so system proxy settings are bypassed; connection
     * failures are ignored.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy> = mutableListOf(Proxy.NO_PROXY)

        override fun connectFailed(uri: URI?, address: SocketAddress?, ioe: IOException?) {
        }
    }

    class UserAgentInterceptor(private val userAgent: String) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value passes the request through unchanged; otherwise the header is set,
            // replacing any earlier value, and the method and body are kept.
            return when (userAgent.isNotEmpty()) {
                true -> chain.proceed(request.newBuilder().header(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 216), userAgent)
                        .method(request.method, request.body).build())
                false -> chain.proceed(request)
            }
        }
    }

    fun buildHttpClient(configure: Consumer<OkHttpClient.Builder>? = null): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher)
        builder.proxySelector(NoProxySelector())
        val cacheFile = File(AppContextHolder.context.cacheDir, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 96))
        // The cache lives under the app cache directory and is capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        builder.cache(Cache(cacheFile, 10L * 1024 * 1024))
        // The value is helper text plus SDK_INT plus ';', so on API 33 it ends in "33;" and is
        // never empty.
        builder.addInterceptor(UserAgentInterceptor(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 181) + Build.VERSION.SDK_INT + ';'))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Write and read each allow 5 * 60 = 300 seconds.
        builder.writeTimeout(5L * 60, TimeUnit.SECONDS)
        builder.readTimeout(5L * 60, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger());
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor);
        // Runs after all the defaults, so the callback can override them; interceptors it adds
        // come after the logger.
        configure?.accept(builder);
        return builder.build()
    }

    fun <T> createService(url: String, serviceClass: Class<T>, builder: Consumer<OkHttpClient.Builder>? = null): T {
        val client = buildHttpClient(builder)
        // Retrofit tries call adapters in registration order, so the RxJava adapter, which
        // subscribes on the io scheduler, is asked before ApiCallAdapterFactory.
        val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ApiCallAdapterFactory(null))
                .build();
        return retrofit.create(serviceClass)
    }


    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Sends each log line to PreferenceKeys.logger under a fixed helper-returned tag.
            PreferenceKeys.logger.log(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 22), message)
        }
    }
}
