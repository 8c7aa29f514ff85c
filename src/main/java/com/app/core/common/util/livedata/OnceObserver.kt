package com.app.core.common.util.livedata

import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.Observer

/**
 * Forwards every value except the first one to [observer].
 */
class OnceObserver<T>(private val observer: Observer<T>) : Observer<T> {

    private val firstCall = AtomicBoolean(true)

    override fun onChanged(t: T) {
        // getAndSet flips the flag atomically, so exactly one call is dropped even when the first
        // two arrive on different threads.
        if (!firstCall.getAndSet(false)) {
            observer.onChanged(t)
        }
    }
}
