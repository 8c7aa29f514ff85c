package app.install.util

import android.os.SystemClock
import androidx.lifecycle.Observer

/** Passes a value on at most once per [intervalMs]: the repeats of an event that arrive in one burst are dropped. */
abstract class ThrottledObserver<T>(private val intervalMs: Long = 1000L) : Observer<T> {
    private var lastTime = 0L

    override fun onChanged(value: T) {
        if (value == null) return
        val now = SystemClock.elapsedRealtime()
        if (lastTime != 0L && now - lastTime < intervalMs) return
        lastTime = now
        dispatchChange(value)
    }

    abstract fun dispatchChange(payload: T)
}
