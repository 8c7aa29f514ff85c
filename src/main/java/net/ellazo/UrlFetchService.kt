/*
 * Declares a GET to a caller-supplied URL, with the body delivered as a Deferred.
 */
package net.ellazo

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlFetchService {
    @GET
    fun fetch(@Url url: String): Deferred<ResponseBody?>
}
