/*
 * Declares the six lifecycle callbacks, all abstract. DefaultLifecycleObserverWrapper forwards to
 * each one from its matching DefaultLifecycleObserver method.
 */
package app.lifecycle.observer

import androidx.lifecycle.LifecycleOwner

interface LifecycleCallbacks {

    fun onCreate(owner: LifecycleOwner)

    fun onStart(owner: LifecycleOwner)

    fun onResume(owner: LifecycleOwner)

    fun onPause(owner: LifecycleOwner)

    fun onStop(owner: LifecycleOwner)

    fun onDestroy(owner: LifecycleOwner)
}
