/*
 * Adapts a LifecycleCallbacks implementation to androidx's DefaultLifecycleObserver so it can be
 * added to a Lifecycle. Each of the six lifecycle methods forwards to the matching method of base,
 * passing the same owner.
 */
package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DefaultLifecycleObserverWrapper(
    val base: LifecycleCallbacks,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = base.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = base.onStart(owner)

    override fun onResume(owner: LifecycleOwner) = base.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = base.onPause(owner)

    override fun onStop(owner: LifecycleOwner) = base.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) = base.onDestroy(owner)

    /**
     * Equality and hash code both follow base, so any set or map holding observers treats two
     * wrappers built around the same callbacks object as one entry.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is DefaultLifecycleObserverWrapper && base == other.base)
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString() = "ObscureDefaultLifecycleObserverWrapper(base=$base)"
}
