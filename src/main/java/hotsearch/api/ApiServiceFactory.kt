/*
 * Builds the HotSearchApi Retrofit service that ApiHolder's lazy delegate calls. It normalizes the
 * base URL and adds Gson conversion plus an RxJava 3 adapter whose calls run on the IO scheduler.
 * It then sets the shared client and lets an optional interceptor adjust the builder before
 * create.
 */
package hotsearch.api

import io.reactivex.rxjava3.schedulers.Schedulers
import com.common.network.http.retrofit.config.RetrofitConfig
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.json.gson.GsonFactory

internal object ApiServiceFactory : () -> HotSearchApi {
    override fun invoke(): HotSearchApi {
        val baseUrl = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 35)
        val isDebuggable = RetrofitConfig.debug
        // Retrofit expects a non-empty base URL to end with '/'
        val finalBaseUrl = if (baseUrl.isNotEmpty() && baseUrl.last() != '/') "$baseUrl/" else baseUrl

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(finalBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))

        retrofitBuilder.client(RetrofitConfig.createClient(true, true))

        // Runs after the client is set, so a customizer can replace any earlier builder setting.
        RetrofitConfig.builderInterceptor?.customize(HotSearchApi::class.java, retrofitBuilder)

        return retrofitBuilder.build().create(HotSearchApi::class.java)
    }
}
