package app.weather.model

import app.security.strings.bytes.ByteDecoder
import app.startup2.EventBroadcaster
import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oOOO_2
import o0o00000.o0OOOO0O.OOOO000.O00O0oO_2
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

abstract class WeatherItem {
    @JvmField
    var key: String = ""
    abstract val type: Int
    abstract val id: Int
    abstract fun observeState(): oOOO_2<O00O0oO_2>
    abstract val model: O00O0oO_2
    @JvmField
    var cachedModel: O00O0oO_2? = null
    abstract fun getKey(): String
    fun registerAndFlush() {
        val itemKey = getKey()
        val params = o0o00000.oOO0O0o0.o0oo00oO<String, String>()
        params.put(o0oo00oO.oO0oooOo(byteArrayOf(), 98), itemKey)
        EventBroadcaster.instance.trackEventWithParams(
            ByteDecoder.decode(byteArrayOf(), 53),
            params
        )
        params.clear()
    }
}
