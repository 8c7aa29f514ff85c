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
    abstract fun getType(): Int
    abstract fun getId(): Int
    abstract fun observeState(): Flowable<out Any>?
    abstract fun getModel(): Any?
    @JvmField
    var cachedModel: Fragment? = null
    abstract fun getKey(): String

    /** The tab's own title, shown when the configuration names none. */
    fun defaultKey(): String = getKey()

    /** The title shown on the tab. */
    val tag: String get() = key

    /** The page that [observeState] gives first, or null when it gives none. */
    fun createFragment(): Fragment? = observeState()?.firstElement()?.blockingGet() as? Fragment

    /** Makes the page of a tab whose source gives none: an empty page. */
    open fun fragmentCreator(): FragmentCreator? = FragmentCreator { Fragment() }

    fun interface FragmentCreator {
        fun create(): Fragment?
    }
    open fun registerAndFlush() {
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
