package app.quavilor.ui.search.api

import app.news.baidu.News360Impl
import io.reactivex.rxjava3.core.Observable
import net.ellazo.ApiClient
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

/** The hot-word service of the news back-end, at the address of News360Impl's setting (the project's ApiClient). */
object HotwordClient {
    val service: HotwordApi
        get() = ApiClient.createService(System.getProperty(News360Impl.BASE_URL_SETTING).orEmpty(), HotwordApi::class.java)
}
