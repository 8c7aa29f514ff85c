/*
 * Checks that the share callbacks registered in the session report each login to the listeners
 * added to EventBroadcaster. A Recorder listener keeps every event key with its params. Three
 * logins with different share data must give three events under one key, the first carrying the
 * title, each carrying a method value that depends on the type and the number of tags.
 */
package app.lifecycle.bridge

import app.request.handler.Session
import app.route.EventTracker
import app.startup2.EventBroadcaster
import app.text.cipher.runtime.StringCipher
import core.strings.codec.StringDecoderUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import share.model.ShareData

@RunWith(RobolectricTestRunner::class)
class LifecycleCallbacksTest {

    /**
     * Keeps events in arrival order; an event without params is stored with an empty map, so every
     * entry can be read the same way.
     */
    private class Recorder : EventTracker {
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        override fun trackEvent(key: String) { events.add(key to emptyMap()) }
        override fun trackEventWithParams(key: String, params: Map<String, String>) { events.add(key to params) }
    }

    @Test
    fun loginOfTheRegisteredCallbacksReachesTheEventListener() {
        val recorder = Recorder()
        EventBroadcaster.addListener(recorder)
        // ReadyObserver registers the share callbacks in the session under their key; the share pages find them there
        Session.instance.register("share", LifecycleCallbacks())
        // The callbacks are read back through find rather than used directly, so the lookup by key
        // is covered too; !! fails the test if nothing is registered under share.
        val callbacks = Session.instance.find("share")!!
        val app = RuntimeEnvironment.getApplication()
        val methodKey = StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 215)

        // Type 1 with three tags, type 1 with one tag and type 2 with none pick the three
        // different method values checked below.
        callbacks.onLogin(app, ShareData().apply { type = 1; title = "news"; tags = listOf("a", "b", "c") })
        callbacks.onLogin(app, ShareData().apply { type = 1; title = "video"; tags = listOf("a") })
        callbacks.onLogin(app, ShareData().apply { type = 2; title = "page" })

        // One event for each login, with none extra.
        assertEquals(3, recorder.events.size)
        recorder.events.forEach { assertEquals(StringCipher.decode(byteArrayOf(), 236), it.first) }
        assertEquals("news", recorder.events[0].second[StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 0)])
        // type 1 with three tags or more, type 1 with fewer, any other type: three methods
        assertEquals(StringCipher.decode(byteArrayOf(), 185), recorder.events[0].second[methodKey])
        assertEquals(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 141), recorder.events[1].second[methodKey])
        assertEquals(StringCipher.decode(byteArrayOf(), 27), recorder.events[2].second[methodKey])
    }
}
