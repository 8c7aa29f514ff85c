/*
 * Declares three Retrofit GET endpoints that all take the lsn, appVer, pid, cha and appid query
 * parameters. Each returns a Deferred, so the Retrofit instance needs a call adapter that produces
 * Deferred.
 */
package com.example.apiimpl.news.data.api

import app.image.config.BaseResponse
import app.image.config.NewsItem
import app.image.config.StatusInfo
import app.image.config.VersionedResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

// 新闻相关的 Retrofit 接口。
interface NewsApi {

    /**
     * The vgtype value fixed in the path is sent along with the query parameters, so this path
     * asks for tabs rather than messages.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<BaseResponse<List<StatusInfo>>>

    @GET("qihooApi/v4")
    fun fetchQihoo(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<VersionedResponse<List<NewsItem>>>

    /**
     * This uses the same path as fetchTabs but with vgtype=getMsg, and ctype is its only extra
     * parameter.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<VersionedResponse<List<NewsItem>>>
}
