/*
 * Sends each event to every registered EventTracker listener, in the order they were added. The
 * broadcaster also implements EventTracker itself, so it can be used wherever a tracker is
 * expected. Listeners come in only through addListener, which refuses one that is an instance of
 * an already registered listener's class and logs it instead. Every alias ends in a loop over the
 * copy-on-write list, so a listener added during a dispatch does not disturb that loop.
 */
package app.startup2

import app.cache.xlog.BaiduSource
import app.route.EventTracker
import app.strings.cipher.codec.ByteValueDecoder
import java.util.concurrent.CopyOnWriteArrayList

object EventBroadcaster : EventTracker {

    /**
     * Copy-on-write, so forEach iterates a snapshot and needs no locking against addListener.
     */
    private val listeners = CopyOnWriteArrayList<EventTracker>()

    // The callers reach the broadcaster under these names too
    @get:JvmName("instance") val instance get() = this
    val value get() = this
    @JvmStatic fun getInstance() = this
    fun onEvent(eventName: String) = trackEvent(eventName)
    fun onEvent(eventName: String, params: Map<String, String>) = dispatchWithParams(eventName, params)
    /**
     * With no params given, the empty map still goes through the params path, not trackEvent.
     */
    fun send(name: String, params: Map<String, String> = emptyMap()) = dispatchWithParams(name, params)
    fun reportEvent(name: String, params: Map<String, String>) = dispatchWithParams(name, params)
    fun dispatch(name: String, params: Map<String, String>) = dispatchWithParams(name, params)

    fun addListener(tracker: EventTracker) {
        // Only one listener per class is allowed
        if (listeners.firstOrNull { it::class.java.isInstance(tracker) } != null) {
            BaiduSource.log(ByteValueDecoder.decode(byteArrayOf(), 241) + tracker::class.java + "}")
        } else {
            listeners.add(tracker)
        }
    }

    override fun trackEvent(eventName: String) {
        listeners.forEach {
            it.trackEvent(eventName)
        }
    }

    override fun trackEventWithParams(name: String, params: Map<String, String>) {
        listeners.forEach {
            it.trackEventWithParams(name, params)
        }
    }

    /**
     * Same fan-out as trackEventWithParams; the parameterised aliases above all end here.
     */
    fun dispatchWithParams(name: String, params: Map<String, String>) {
        listeners.forEach {
            it.trackEventWithParams(name, params)
        }
    }
}
