/*
 * Forwards every raw Lifecycle.Event a Lifecycle delivers to a StateChangeListener, passing source
 * and event through unchanged.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adapts a [StateChangeListener] to [LifecycleEventObserver].
 */
class LifecycleEventObserverWrapper(
    val base: StateChangeListener,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        base.onStateChanged(source, event)
    }

    /**
     * Equality and hash code follow base, so wrappers created separately around the same listener
     * act as the same key in sets or maps.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is LifecycleEventObserverWrapper && base == other.base)
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString() = "ObscureLifecycleEventObserverWrapper(base=$base)"
}
