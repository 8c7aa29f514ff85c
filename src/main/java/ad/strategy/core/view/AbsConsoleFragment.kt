/*
 * Runs one ad slot's show cycle and ties it to an Android lifecycle. dispatch() closes the
 * previous host, stores the new host and renderers, then registers this object as a lifecycle
 * observer, or calls onResume directly when there is no lifecycle. The lifecycle callbacks decide
 * whether to call start(), which runs the subclass's performStart() only when the slot is not
 * destroyed, not started and RESUMED. The started and destroyed flags are shared by every path:
 * dispatch clears both, close and onDestroy set destroyed, and performStart's result sets started.
 */
package ad.strategy.core.view

import app.ads.loader.AdConfig
import app.ui.host.HostPresenter
import app.ui.host.ScreenHost
import ads.nativead.renderer.NativeAdRenderer
import app.logging.LogHelper
import ads.view.nativead.AdContainer
import ad.strategy.view.State
import app.session.cache.AbstractPageSession
import ad.util.text.codec.bytes.ByteValueDecoder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.atomic.AtomicBoolean
import lib.strings.codec.util.StringDecoderUtil

abstract class AbsConsoleFragment(@JvmField val lifecycleOwner: LifecycleOwner?) : HostPresenter, LifecycleObserver {


    @JvmField var renderer: NativeAdRenderer? = null
    @JvmField var otherRenderer: NativeAdRenderer? = null
    @JvmField var container: AdContainer = AdContainer()
    /**
     * Holds the last result of performStart; while it is true, start() returns early, and only
     * dispatch clears it.
     */
    @JvmField val started = AtomicBoolean(false)
    @JvmField var state: State = State.IDLE
    @JvmField var destroyed: AtomicBoolean = AtomicBoolean(false)

    abstract fun getConfig(): AbstractPageSession

    /** The slot's container, renderers as the ad slot names them. */
    val stateHolder: AdContainer get() = container
    val primaryOptions: NativeAdRenderer? get() = renderer
    val secondaryOptions: NativeAdRenderer? get() = otherRenderer

    open fun start() {
        val config = AdConfig.instance
        LogHelper.log(
            config, ByteValueDecoder.decode(byteArrayOf(), 18), StringDecoderUtil.decode(byteArrayOf(), 213)
        )

        // A destroyed slot is not started again until dispatch clears the flag.
        if (destroyed.get()) {
            LogHelper.log(
                config, StringDecoderUtil.decode(byteArrayOf(), 250), ByteValueDecoder.decode(byteArrayOf(), 142)
            )
            return
        }

        if (started.get()) {
            LogHelper.log(
                config,
                ByteValueDecoder.decode(byteArrayOf(), 250),
                ByteValueDecoder.decode(byteArrayOf(), 161)
            )
            return
        }

        // 检查生命周期状态
        val lifecycleOwner = getLifecycleOwner()
        val lifecycle = lifecycleOwner?.lifecycle
        // With no owner the check is skipped and start goes ahead in any state; with an owner, any
        // state other than RESUMED (STARTED, for example) aborts.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            LogHelper.log(
                config,
                StringDecoderUtil.decode(byteArrayOf(), 109),
                ByteValueDecoder.decode(byteArrayOf(), 251) + lifecycle.currentState + "]"
            )
            return
        }

        try {
            val performResult = performStart()
            // A false result leaves started false, so a later start() call tries again.
            started.set(performResult)

            LogHelper.log(
                config,
                ByteValueDecoder.decode(byteArrayOf(), 99),
                ByteValueDecoder.decode(byteArrayOf(), 158) + performResult + "]"
            )
        } catch (e: Exception) {
            e.printStackTrace()

            // 更新状态为显示错误
            changeState(State.ERROR, e.message ?: "")

            LogHelper.log(
                config,
                ByteValueDecoder.decode(byteArrayOf(), 26),
                StringDecoderUtil.decode(byteArrayOf(), 40) + e.message
            )
        }
    }

    /**
     * 执行启动
     *
     * @return true: 已启动
     *
     */
    abstract fun performStart(): Boolean

    override fun close() {
        LogHelper.log(
            AdConfig.instance, StringDecoderUtil.decode(byteArrayOf(), 110), ByteValueDecoder.decode(byteArrayOf(), 141)
        )
        // Setting destroyed before detaching makes any later start() call return early.
        destroyed.set(true)
        getLifecycleOwner()?.lifecycle?.removeObserver(this)
        // 清空广告容器
        container.let {
            it.host?.close()
            it.host = null
        }
    }

    open fun changeState(s: State, msg: String) {
        this.state = s
        // 按状态序号处理：3 重新启动，8 到 11 关闭
        when (s.ordinal) {
            3 -> start()
            8, 9, 10, 11 -> close()
            else -> {}
        }
    }

    fun getLifecycleOwner(): LifecycleOwner? {
        // Falls back to the container's activity when the constructor got no owner.
        return lifecycleOwner ?: container.fragmentActivity
    }

    fun isReadyToStart(): Boolean {
        // 按状态序号判断是否允许启动
        val canStart = when (state.ordinal) {
            0, 4, 9, 10, 11 -> true
            else -> false
        }
        // True only while the config has no page. For example, a state with ordinal 4 and a null
        // page is ready, but the same state with a page is not.
        val configReady = getConfig().page == null
        LogHelper.log(
            AdConfig.instance,
            ByteValueDecoder.decode(byteArrayOf(), 174),
            ByteValueDecoder.decode(byteArrayOf(), 34) + state + ByteValueDecoder.decode(byteArrayOf(), 80) + configReady
        )

        return canStart && configReady
    }

    override fun dispatch(
        host: ScreenHost, nativeAdRenderer: NativeAdRenderer?,
        othertAdRenderer: NativeAdRenderer?
    ): Boolean {
        // Clearing destroyed and started lets start() run again for the new host after an earlier
        // close.
        destroyed.set(false)
        // 清理原来的广告
        container.let {
            it.host?.close()
            it.host = null
        }
        started.set(false)
        host.handleResult(this.toString())
        container.host = host
        this.renderer = nativeAdRenderer
        this.otherRenderer = othertAdRenderer
        // Removing before adding keeps repeated dispatch calls from registering this observer
        // twice. An androidx lifecycle replays earlier events to a newly added observer, so
        // onCreate and onResume can fire right away. With no lifecycle, onResume is called
        // directly.
        getLifecycleOwner()?.lifecycle.run {
            if (this != null) {
                removeObserver(this@AbsConsoleFragment)
                addObserver(this@AbsConsoleFragment)
            } else {
                onResume()
            }
        }
        return true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogHelper.log(
            AdConfig.instance,
            StringDecoderUtil.decode(byteArrayOf(), 130),
            StringDecoderUtil.decode(byteArrayOf(), 67) + isReadyToStart()
        )
        // isReadyToStart is evaluated again here, so it logs a second time.
        if (isReadyToStart()) {
            onStart()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogHelper.log(
            AdConfig.instance, ByteValueDecoder.decode(byteArrayOf(), 137),
            ByteValueDecoder.decode(byteArrayOf(), 188) + state
        )
        // If close() has already set destroyed, compareAndSet fails and the DESTROYED transition
        // is skipped, so it happens at most once.
        if (destroyed.compareAndSet(false, true)) {
            changeState(State.DESTROYED, "")
        }
    }

    /**
     * 生命周期回调，在 ON_RESUME 时触发
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Compares by enum order, so any state declared at or after RELOADABLE counts.
        val hasState = state >= State.RELOADABLE
        val hasConfig = getConfig().page != null
        LogHelper.log(
            AdConfig.instance,
            StringDecoderUtil.decode(byteArrayOf(), 216),
            StringDecoderUtil.decode(byteArrayOf(), 159) + state + StringDecoderUtil.decode(byteArrayOf(), 17) + hasConfig
        )
        // Reload needs a page in the config, the reverse of the page check in isReadyToStart.
        val needReload = hasState && hasConfig
        LogHelper.log(
            AdConfig.instance, StringDecoderUtil.decode(byteArrayOf(), 96),
            StringDecoderUtil.decode(byteArrayOf(), 165) + needReload
        )
        if (needReload) {
            start()
        }
    }

    abstract fun onStart()

    companion object {
        // Runs once, when the class is first loaded.
        init {
            StringDecoderUtil.decode(byteArrayOf(), 101)
        }
    }

}
