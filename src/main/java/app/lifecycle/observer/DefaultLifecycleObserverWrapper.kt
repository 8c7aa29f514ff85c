package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Sends each DefaultLifecycleObserver callback to the matching LifecycleCallbacks method, one to
 * one.
 */
class DefaultLifecycleObserverWrapper(
    val base: LifecycleCallbacks,
) : DefaultLifecycleObserver {

    override fun OOOO000(owner: LifecycleOwner) = base.onCreate(owner)

    override fun o0oo00oO(owner: LifecycleOwner) = base.onStart(owner)

    override fun oO0OoO00(owner: LifecycleOwner) = base.onResume(owner)

    override fun oOO0O0o0(owner: LifecycleOwner) = base.onPause(owner)

    override fun oOOo00O0(owner: LifecycleOwner) = base.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) = base.onDestroy(owner)

    /**
     * Equality and hash both follow base, so wrappers around one callbacks object count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is DefaultLifecycleObserverWrapper && base == other.base)
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString() = "ObscureDefaultLifecycleObserverWrapper(base=$base)"
}
