/*
 * Receives raw lifecycle events; LifecycleEventObserverWrapper adapts it for registration with
 * androidx.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface StateChangeListener {

    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
