/*
 * Declares three Retrofit GET calls, each sending an optional value query parameter and returning
 * a Deferred ApiResponse to await.
 */
package app.config.sign

import app.config.core.ConfigBundle
import app.config.core.ReportEvent
import app.config.sign.request.ApiResponse
import app.config.sign.request.SyncRequest
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 远程配置/上报 HTTP 接口定义。
 */
interface ConfigApi {
    @GET("appCfg/v32")
    fun getAppCfg(@Query("value") extParams: String?): Deferred<ApiResponse<ConfigBundle>>

    /**
     * The leading slash resolves this path against the host root, ignoring any path in the base
     * URL.
     */
    @GET("/atActive/V1")
    fun getAtActive(@Query("value") extParams: String?): Deferred<ApiResponse<ReportEvent>>

    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") extParams: String?): Deferred<ApiResponse<List<SyncRequest>>>
}
