/*
 * Turns ConsoleHost listener callbacks and onTimeout into AdStatus values. Each logged callback
 * writes a message carrying logTag and elapsedMillis through LogHelper. It then either dispatches
 * the status directly or, for timeout and logStop, passes it with a reason string to
 * deliverOnMainThread. Failure reports are dropped once the inherited resumed flag is set, so a
 * failure after resume produces no FAILED status.
 */
package app.timeout

import app.ads.loader.AdConfig
import app.logging.LogHelper
import ad.strategy.view.State as AdStatus
import app.ad.strategy.view.entry.timeout.AdEntry as BaseScreen
import app.sdk.splash.callback.AdRequest
import app.sdk.splash.callback.BaiduSource
import app.sdk.splash.callback.ConsoleHost
import app.text.builder.codec.StringDecoder
import app.text.bytes.codec.impl.ByteDecoder
import support.core.text.codec.StringDecoderUtil

/**
 * 处理广告生命周期回调，并分发对应的 [AdStatus]。
 */
open class ViewEvent(
    @JvmField val tag: String
) : BaseScreen(), ConsoleHost.Listener {
    override fun onClicked(request: AdRequest) {
        LogHelper.log(
            AdConfig.instance,
            logTag,
            StringDecoder.appendDecoded(
                byteArrayOf(), 196,
                StringBuilder().append(StringDecoderUtil.decode(byteArrayOf(), 180)).append(elapsedMillis)
            )
        )
        dispatch(AdStatus.CLICK)
    }

    override fun onStop(request: AdRequest) {
        LogHelper.log(
            AdConfig.instance,
            logTag,
            StringDecoder.buildDecoded(
                byteArrayOf(), 19,
                StringBuilder().append(StringDecoderUtil.decode(byteArrayOf(), 202)).append(elapsedMillis)
            )
        )
        dispatch(AdStatus.STOP)
    }


    override fun onTimeout() {
        LogHelper.log(
            AdConfig.instance,
            logTag,
            StringDecoder.buildDecoded(
                byteArrayOf(), 169,
                StringBuilder().append(StringDecoderUtil.decode(byteArrayOf(), 136)).append(elapsedMillis)
            )
        )
        // Unlike the request callbacks, a timeout carries a reason string and goes through
        // deliverOnMainThread rather than dispatch.
        deliverOnMainThread(AdStatus.TIMEOUT, ByteDecoder.decode(byteArrayOf(), 120))
    }

    /**
     * The default reason is evaluated on each call that omits it. A caller-supplied reason is
     * forwarded unchanged with STOP.
     */
    fun logStop(reason: String = StringDecoderUtil.decode(byteArrayOf(), 201)) {
        LogHelper.log(
            AdConfig.instance,
            logTag,
            StringDecoder.appendDecoded(
                byteArrayOf(), 206,
                StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 2)).append(elapsedMillis)
            )
        )
        deliverOnMainThread(AdStatus.STOP, reason)
    }


    override fun onPause(request: AdRequest) {
        LogHelper.log(
            AdConfig.instance,
            logTag,
            StringDecoder.buildDecoded(
                byteArrayOf(), 47,
                StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 176)).append(elapsedMillis)
            )
        )
        dispatch(AdStatus.PAUSE)
    }


    override fun onResume(request: AdRequest) {
        LogHelper.log(
            AdConfig.instance,
            logTag,
            StringDecoder.appendDecoded(
                byteArrayOf(), 4,
                StringBuilder().append(StringDecoderUtil.decode(byteArrayOf(), 34)).append(elapsedMillis)
            )
        )
        dispatch(AdStatus.RESUME)
    }

    /**
     * Reward is dispatched without writing a log line.
     */
    override fun onReward(request: AdRequest) {
        dispatch(AdStatus.REWARD)
    }


    override fun onFailed(request: AdRequest, s: BaiduSource?) {
        LogHelper.log(
            AdConfig.instance,
            logTag,
            ByteDecoder.decode(byteArrayOf(), 172) + elapsedMillis + ByteDecoder.decode(byteArrayOf(), 88) + s?.detail()
        )
        // resumed is read at the moment the failure is reported, so a failure that arrives after
        // the flag is set is logged but not dispatched.
        if (!resumed.get()) {
            dispatch(AdStatus.FAILED)
        }
    }

    /**
     * Built from a decoded prefix, the constructor's tag and a closing bracket. It is assigned
     * during construction, after the base class constructor has run.
     */
    @JvmField
    val logTag = StringDecoderUtil.decode(byteArrayOf(), 242) + tag + "]"

    /**
     * Has the same log-then-gated-FAILED behavior as onFailed, but is called directly with a
     * non-null BaiduSource and no AdRequest.
     */
    fun logState(result: BaiduSource) {
        LogHelper.log(
            AdConfig.instance,
            this.logTag,
            ByteDecoder.decode(byteArrayOf(), 149) + this.elapsedMillis + StringDecoderUtil.decode(byteArrayOf(), 236) + result.detail()
        )
        if (!resumed.get()) {
            dispatch(AdStatus.FAILED)
        }
    }
}
