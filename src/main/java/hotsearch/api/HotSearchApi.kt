/*
 * Retrofit service whose absolute @GET URL overrides the factory's base URL.
 */
package hotsearch.api

import io.reactivex.rxjava3.core.Flowable

import retrofit2.http.GET

interface HotSearchApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotSearch(): Flowable<ApiResponse<HotSearchData>>
}
