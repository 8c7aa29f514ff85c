package app.ad.strategy.view.entry.timeout

import android.os.Handler
import android.os.Looper
import ad.strategy.view.State
import core.text.codec.strings.StringDecoder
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

    fun getElapsedMillis(): Long {
        return System.currentTimeMillis() - this.createdAt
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
