package app.data.remote.http.api.client

import base.remote.BaiduSource
import base.remote.client.ApiClientBuilder
import io.reactivex.rxjava3.core.Observable

/** The app's back-end calls that post data. */
class ApiService private constructor() {

    /** Posts [json] under [key]; runs on the scheduler the caller subscribes on. */
    fun upload(key: String, json: String): Observable<BaiduSource> =
        Observable.fromCallable { ApiClientBuilder.request("POST", key, json) }

    companion object {
        private val service by lazy { ApiService() }

        @JvmStatic
        fun getInstance(): ApiService = service
    }
}
