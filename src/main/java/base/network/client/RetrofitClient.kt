package base.network.client

import base.remote.client.ApiClientBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The network client: a save posts the record to the back-end that the setting app.wallet.baseUrl names. */
object RetrofitClient {
    @JvmStatic
    fun service(): Service = Service

    object Service {
        /** Posts [json] under [key]; the server's reply on an IO thread. */
        fun save(key: String, json: String): Observable<String> =
            Observable.fromCallable { ApiClientBuilder.request("POST", key, json).body }
                .subscribeOn(Schedulers.io())

        /** Reads the record under [key]; the server's reply on an IO thread. */
        fun fetch(key: String): Observable<String> =
            Observable.fromCallable { ApiClientBuilder.request("GET", key, null).body }
                .subscribeOn(Schedulers.io())
    }
}
