package app.ads.dislike

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.lifecycle.observer.StateChangeListener

/** Lifecycle helper: hands each event of a lifecycle to a [StateChangeListener]. */
object AdLog {

    @JvmStatic
    fun addObserver(lifecycle: Lifecycle, listener: StateChangeListener) {
        lifecycle.addObserver(LifecycleEventObserver { owner, event -> listener.onStateChanged(owner, event) })
    }
}
