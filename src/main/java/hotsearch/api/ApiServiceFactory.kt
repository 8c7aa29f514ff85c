package hotsearch.api

import com.common.network.http.retrofit.config.RetrofitConfig
import ooOo0o00.o0oo00oO.o0oo00oO.o0oo00oO.o00Ooo00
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
            .addCallAdapterFactory(o00Ooo00.o0oo00oO(o000O0oO.o0oo00oO.o0oo00oO.o0OOo0OO.o0oo00oO.oO0OoO00_3))

        retrofitBuilder.client(RetrofitConfig.createClient(true, true))

        RetrofitConfig.builderInterceptor?.customize(HotSearchApi::class.java, retrofitBuilder)

        return retrofitBuilder.build().create(HotSearchApi::class.java)
    }
}
