package hotsearch.api

import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oOOO_2

import retrofit2.http.GET

interface HotSearchApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotSearch(): oOOO_2<ApiResponse<HotSearchData>>
}
