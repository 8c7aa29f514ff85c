package app.ad.strategy.view.entry.timeout

import android.os.Handler
import android.os.Looper
import ad.strategy.view.State
import core.text.codec.strings.StringDecoder
import app.timeout.TimeoutCallback as TimeoutTimer
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdEntry : TimeoutTimer() {
    @JvmField
    val createdAt: Long = System.currentTimeMillis()
    @JvmField
    var rootView: State = State.INITIAL

    @JvmField
    val initialized = AtomicBoolean(false)
    @JvmField
    val started = AtomicBoolean(false)
    @JvmField
    val finished = AtomicBoolean(false)

    @JvmField
    val paused = AtomicBoolean(false)
    @JvmField
    var resumed = AtomicBoolean(false)
    @JvmField
    var stopped = AtomicBoolean(false)
    @JvmField
    var destroyed: AtomicBoolean
    @JvmField
    var attached = AtomicBoolean(false)
    @JvmField
    var loading: AtomicBoolean

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun isFinished(): Boolean {
        return this.finished.get()
    }

    fun deliverOnMainThread(rootView: State, source: String = "") {
        val runnable = BalanceFragment(rootView, this, source)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.accept(true)
        } else {
            this.mainHandler.post(AbsConsoleFragment(runnable))
        }
    }

    open fun setRootView(rootView: State, source: String) {
        this.rootView = rootView
    }

    val elapsedMillis: Long
        get() = System.currentTimeMillis() - this.createdAt

    /** The request's number for the log lines. */
    val requestId: Int get() = System.identityHashCode(this)

    /** While a load runs the entry is busy. */
    val busy: AtomicBoolean get() = loading

    /** A state that happened: recorded, then handled. */
    open fun dispatchEvent(state: State, source: String) {
        setRootView(state, source)
        handleEventInternal(state, source)
    }

    open fun handleEventInternal(event: State, description: String) {}

    /** Reports a state on the main thread. */
    fun dispatch(state: State) {
        deliverOnMainThread(state)
    }

    /** Reports a state that does not end the entry. */
    fun notifyResult(state: State, source: String) {
        deliverOnMainThread(state, source)
    }

    /** Ends the entry with its result, once: the timer stops and the result is reported. */
    fun finish(result: State, source: String = "") {
        if (finished.compareAndSet(false, true)) {
            cancelTimer()
            deliverOnMainThread(result, source)
        }
    }

    fun stateText(): String = rootView.toString() + "/" + finished.get()

    fun details(): String = stateText() + "/" + elapsedMillis

    /** Starts the entry's timeout, as its log line says. */
    fun logTagFor(timeoutMillis: Long) {
        startTimer(timeoutMillis)
    }

    /** The page in hand stops the timeout. */
    fun detachPage() {
        cancelTimer()
    }

    open fun release() {
        cancelTimer()
        destroyed.set(true)
    }

    open fun onPause() {
        paused.set(true)
    }

    init {
        this.destroyed = AtomicBoolean(false)
        this.loading = AtomicBoolean(false)
    }

    companion object {
        init {
            // 类加载时调用解码器
            StringDecoder.decode(byteArrayOf(), 115)
        }
    }

}
