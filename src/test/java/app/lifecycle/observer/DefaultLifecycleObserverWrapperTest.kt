/*
 * Checks that DefaultLifecycleObserverWrapper passes each lifecycle event on to a
 * LifecycleCallbacks, in order. A LifecycleRegistry is moved from its initial state up to RESUMED
 * and then to DESTROYED, and the callbacks record the name of each call.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultLifecycleObserverWrapperTest {

    @Test
    fun forwardsEveryLifecycleStep() {
        val calls = mutableListOf<String>()
        val callbacks = object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) { calls += "create" }
            override fun onStart(owner: LifecycleOwner) { calls += "start" }
            override fun onResume(owner: LifecycleOwner) { calls += "resume" }
            override fun onPause(owner: LifecycleOwner) { calls += "pause" }
            override fun onStop(owner: LifecycleOwner) { calls += "stop" }
            override fun onDestroy(owner: LifecycleOwner) { calls += "destroy" }
        }
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the registry can be moved from the test
            // thread.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(DefaultLifecycleObserverWrapper(callbacks))

        // Jumping to RESUMED makes the registry dispatch create, start and resume in turn; moving
        // on to DESTROYED then dispatches pause, stop and destroy.
        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.registry.currentState = Lifecycle.State.DESTROYED

        assertEquals(listOf("create", "start", "resume", "pause", "stop", "destroy"), calls)
    }
}
