package app.quavilor.ui.search.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** A hot word of the search pages. */
class HotwordItem(val word: String = "")

class HotwordResponse(val data: Words? = null) {
    class Words(val words: List<HotwordItem>? = null)
}

interface HotwordApi {
    @GET("hotwords")
    fun getHotwords(): Observable<HotwordResponse>
}

/** The hot-word service of the news back-end, whose address is the setting [BASE_URL_SETTING]. */
object HotwordClient {
    const val BASE_URL_SETTING = "app.news.baseUrl"

    val service: HotwordApi
        get() =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_SETTING).orEmpty())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(HotwordApi::class.java)
}
