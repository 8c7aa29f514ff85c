package app.weather.model

import androidx.collection.ArrayMap
import app.security.strings.bytes.ByteDecoder
import app.startup2.EventBroadcaster
import io.reactivex.rxjava3.core.Flowable
import androidx.fragment.app.Fragment
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

abstract class WeatherItem {
    @JvmField
    var key: String = ""
    abstract val type: Int
    abstract val id: Int
    abstract fun observeState(): Flowable<Fragment>
    abstract val model: Fragment
    @JvmField
    var cachedModel: Fragment? = null
    abstract fun getKey(): String
    fun registerAndFlush() {
        val itemKey = getKey()
        val params = ArrayMap<String, String>()
        params.put(o0oo00oO.oO0oooOo(byteArrayOf(), 98), itemKey)
        EventBroadcaster.instance.trackEventWithParams(
            ByteDecoder.decode(byteArrayOf(), 53),
            params
        )
        params.clear()
    }
}
