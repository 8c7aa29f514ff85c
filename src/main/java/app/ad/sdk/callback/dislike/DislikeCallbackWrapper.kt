package app.ad.sdk.callback.dislike

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.lifecycle.observer.StateChangeListener

class DislikeCallbackWrapper {
    object AdLog {
        /** Hands the lifecycle's events to [listener] for as long as the lifecycle lives. */
        @JvmStatic
        fun bind(lifecycle: Lifecycle, listener: StateChangeListener) {
            lifecycle.addObserver(LifecycleEventObserver { source, event -> listener.onStateChanged(source, event) })
        }
    }
}
