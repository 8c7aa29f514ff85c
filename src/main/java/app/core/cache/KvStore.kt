package app.core.cache

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** Values kept in the app's default MMKV store, read as Rx singles (an empty string when none is kept). */
object KvStore {

    private val rxStore = RxStore()

    @JvmStatic
    fun rx(): RxStore = rxStore

    /** Keeps [value] (a download id) under [key]. */
    @JvmStatic
    fun logIds(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }

    class RxStore {
        fun get(key: String): Single<String> = Single.fromCallable { MMKV.defaultMMKV().decodeString(key, "") ?: "" }
    }
}
