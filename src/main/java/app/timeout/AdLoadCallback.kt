/*
 * Reacts to an ad load for one Descriptor. It starts a countdown when built, logs each load
 * callback, stores a loaded ad in the shared AdCache, and finishes the entry with a ready or
 * failure result. On timeout it reports a timeout result and then finishes as a failure. onFail
 * finishes as a failure only if the entry has not finished yet, and it stops the timer. The
 * mediation entry points onLoadStarted, onLoadFailed and setError forward to logState, onFail and
 * onError, which subclasses can override.
 */
package app.timeout

import app.ads.LogTag.AdLogTagMain
import app.ads.pool.AdCache
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.state.AdResult
import app.ads.state.LoadedAd
import app.logging.LogHelper
import app.sdk.ad.AdError
import app.sdk.ad.AdItem
import app.sdk.ad.listener.AdLoadListener
import app.config.helper.AdStateHelper as ViewFactory
import app.ad.strategy.view.entry.timeout.AdEntry as BaseScreen
import app.sdk.core.manager.LoadError

open class AdLoadCallback(
    private val request: Descriptor,
    private val timeoutMillis: Long = 30000L
) : BaseScreen(), AdLoadListener {

    /**
     * The tag ends with the request's kind and a closing bracket, so log lines from different
     * request kinds can be told apart.
     */
    private val tag = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
        byteArrayOf(),
        100
    ) + "${request.kind}" + ']'

    init {
        // The countdown runs from construction, not from when the mediation starts the load, and
        // uses 30000 ms unless another value is passed.
        startTimer(timeoutMillis)
    }

    override fun onTimeout() {
        LogHelper.log(
            AdLogTagMain, tag,
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 115)
        )
        // The timeout result is sent before finish, so the cause is reported even though the entry
        // then finishes as a failure.
        notifyResult(
            AdResult.TIMEOUT_RESULT,
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 78)
        )
        finish(AdResult.FAILURE_RESULT)
    }

    override fun onResult(ad: AdItem?) {
        val builder = StringBuilder()
            .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 117)).append(requestId)
            .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 14))
            .append(stateText())
        LogHelper.log(
            AdLogTagMain, tag,
            oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 78, builder)
        )

        // A null ad skips caching, and a non-null ad is cached only when ViewFactory has this
        // request registered; the cache key is request.value.
        ad?.let {
            if (ViewFactory.isRegistered(request)) {
                ViewFactory.viewRef(it, AdResult.LOADED_RESULT)
                val entry = LoadedAd(request, it)
                AdCache.instance.addEntry(request.value, entry)
            }
        }

        // Sends the ready result only if the entry is not finished, not loading and not destroyed;
        // otherwise the ad may still be cached but no result is sent.
        if (!isFinished() && !loading.get() && !destroyed.get()) {
            finish(AdResult.READY_RESULT)
        }
    }

    /**
     * Only logs. A null ad gets a fixed message; otherwise the line lists the ad's id, type,
     * source, codeId, priority and price, then the error message, which appends as "null" when
     * error is null.
     */
    override fun onLoaded(ad: AdItem?, error: AdError?) {
        val builder = StringBuilder()
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 182))
        LogHelper.log(
            AdLogTagMain, tag,
            builder.append(
                if (ad == null) oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 91)
                else o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 126) +
                        ad.adId + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 208) + ad.type +
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 75) + ad.source +
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 192) + ad.codeId +
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 13) + ad.priority +
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 222) + ad.price
            )
                .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 136))
                .append(error?.message)
                .toString()
        )
    }

    override fun onFail() {
        val builder = StringBuilder()
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 211)).append(stateText())
        LogHelper.log(
            AdLogTagMain, tag,
            oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 131, builder)
        )

        // The check stops a second finish when the timeout or onResult has already ended the
        // entry; the timer is cancelled in either case.
        if (!isFinished()) {
            finish(AdResult.FAILURE_RESULT)
        }
        cancelTimer()
    }

    /**
     * Holds the last error passed to setError; this class only writes it.
     */
    private var error: LoadError? = null

    /** The mediation took the load: the run is on. */
    fun onLoadStarted() {
        logState()
    }

    fun setError(error: LoadError) {
        // It is stored before onError runs, so an override can already read it.
        this.error = error
        onError(error)
    }

    /** The mediation refused the load. */
    fun onLoadFailed() {
        onFail()
    }

    open fun onError(error: AdError) {
        LogHelper.log(
            AdLogTagMain, tag,
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 235) + error.message
        )
    }

    /**
     * Logs the current stateText behind a fixed prefix; onLoadStarted uses it to record that the
     * load began.
     */
    open fun logState() {
        val builder = StringBuilder()
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 36)).append(stateText())
        LogHelper.log(
            AdLogTagMain, tag,
            oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 126, builder)
        )
    }
}
