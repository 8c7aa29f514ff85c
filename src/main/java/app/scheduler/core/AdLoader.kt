/*
 * Runs ad loading for one placement. Each pass takes the next queued PageHost, or, when the queue
 * is empty and the caller allows it, builds a JobHandle from the current MenuBuilder config. A
 * CachedPageSession is first matched against AdCache and dispatched at once. Other hosts go to
 * AdAppSdk.loadAD, with a LoadCallback registered in ConsoleHost under the placement's strategy
 * name. mLoading is set before that SDK call and cleared by LoadCallback on state ordinal 4, which
 * calls requestLoad again, so the queue drains through a chain of callbacks.
 */
package app.scheduler.core

import android.text.TextUtils
import app.ads.common.base.config.LogLevel
import app.ads.loader.MenuBuilder
import app.ads.sdk.core.loader.session.model.Session as AdSource
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.sdk.core.loader.session.model.DescriptorSet
import app.logging.LogHelper
import news.util.queue.ConcurrentQueueHolder
import app.timeout.AdLoadCallback as TimeoutCallback
import app.ads.pool.AdCache
import app.ads.pool.JobHandle
import app.session.cache.CachedPageSession
import app.session.cache.PageHost
import ads.view.nativead.NativeAdSlot as CachedAd
import ad.strategy.view.State
import app.sdk.core.manager.AdAppSdk
import app.sdk.core.manager.ConsoleHost
import app.sdk.core.manager.LoadError
import app.text.builder.helper.ByteTextDecoder3
import app.text.codec.bytes.decoder.ByteValueDecoder
import app.util.common.tools.log.output.AdLog
import codec.strings.crypt.util.StringDecoder
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One instance serves one placement. Its queue and its loading flag are shared by the loader and
 * its inner LoadCallback.
 */
class AdLoader(val mPlacement: String) {
    /**
     * Built once in init as a decoded prefix, then the placement, then "]". Every log line of this
     * loader carries this tag.
     */
    val mLogTag: String
    /**
     * Holds hosts waiting for a load. loadInternal takes from the head and puts cached sessions
     * back while a load is in flight.
     */
    val mPendingAds: ConcurrentQueueHolder<PageHost> = ConcurrentQueueHolder()
    /**
     * True from just before an SDK loadAD call until LoadCallback sees state ordinal 4. While it
     * is true, no new SDK load is started here.
     */
    var mLoading: AtomicBoolean = AtomicBoolean(false)

    init {
        mLogTag = ByteValueDecoder.decode(byteArrayOf(), 95) + mPlacement + "]"
    }

    /**
     * Logs the flag and hands it to loadInternal as loop_called. true allows a preload task to be
     * built when the queue is empty.
     */
    fun requestLoad(should_call_manager: Boolean) {
        LogHelper.log(
            LogLevel.DEBUG, mLogTag,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 89))
                .append(should_call_manager).append('[')
                .append(mPlacement).append(']').toString()
        )
        loadInternal(should_call_manager)
    }

    fun loadInternal(loop_called: Boolean) {
        val level: LogLevel = LogLevel.DEBUG
        LogHelper.log(
            level, mLogTag,
            StringBuilder()
                .append(ByteValueDecoder.decode(byteArrayOf(), 138)).append(loop_called)
                .append(ByteValueDecoder.decode(byteArrayOf(), 57)).append(mPendingAds.queue.size)
                .append(ByteValueDecoder.decode(byteArrayOf(), 167)).toString() + mPlacement + "]"
        )
        // poll removes the head, or returns null on an empty queue; fallback then holds whichever
        // host this pass will handle.
        val pending: PageHost? = mPendingAds.queue.poll()
        var fallback: PageHost? = pending
        // A preload task is built only when the queue was empty and the caller passed true. With
        // false, an empty queue simply ends the pass.
        if (pending == null && loop_called) {
            // Nothing queued: build a preload task from the current placement config
            val ads_pool: AdCache = AdCache.instance
            val merges = MenuBuilder
            val layer: DescriptorSet? = merges.getConfig().currentItem()
            if (layer == null) {
                LogHelper.log(
                    level,
                    StringDecoder.decode(byteArrayOf(), 172),
                    ByteValueDecoder.decode(byteArrayOf(), 8)
                )
            } else {
                val desc: Descriptor? =
                    layer.find(mPlacement, 2)
                if (desc == null) {
                    LogHelper.log(
                        level,
                        StringDecoder.decode(byteArrayOf(), 197),
                        ByteValueDecoder.decode(byteArrayOf(), 226) + mPlacement
                    )
                } else {
                    // ok stays false when the config is disabled or AdCache already has ads for
                    // this descriptor.
                    var ok: Boolean
                    if (!merges.getConfig().enabled) {
                        LogHelper.log(
                            level,
                            StringDecoder.decode(byteArrayOf(), 178),
                            ByteValueDecoder.decode(byteArrayOf(), 58) + desc.value
                        )
                        ok = false
                    } else if (ads_pool.hasAds(desc)) {
                        LogHelper.log(
                            level,
                            ByteValueDecoder.decode(byteArrayOf(), 209),
                            ByteValueDecoder.decode(byteArrayOf(), 58) + desc.value
                        )
                        ok = false
                    } else {
                        // Any one of three allow-lists is enough. For example, a placementId
                        // missing from allowedIds but a type found in allowedTypes still gives ok
                        // = true.
                        ok = merges.getConfig().allowedIds.contains(desc.placementId)
                                || merges.getConfig().allowedTypes.contains(desc.type)
                                || merges.getConfig().allowedValues.contains(desc.value)
                    }
                    if (ok) {
                        // The new JobHandle wraps a fresh AdSource for the descriptor's
                        // placementId. It is not queued; it is processed in this same pass.
                        fallback = JobHandle(
                            AdSource(desc.placementId),
                            desc,
                            null
                        )
                    } else {
                        LogHelper.log(
                            level,
                            ByteValueDecoder.decode(byteArrayOf(), 101),
                            StringDecoder.decode(byteArrayOf(), 71) + mPlacement
                        )
                    }
                }
            }
        }
        // Reached with null when nothing was queued and no preload task was built, or when the
        // checks above turned it down.
        if (fallback == null) {
            LogHelper.log(level, mLogTag, ByteValueDecoder.decode(byteArrayOf(), 140))
            return
        }

        // Only a cached session can be served from AdCache without the SDK. Every other host type
        // always needs a manager call.
        val is_cached_session: Boolean = fallback is CachedPageSession
        var should_call_manager: Boolean
        if (!is_cached_session) {
            LogHelper.log(level, mLogTag, ByteValueDecoder.decode(byteArrayOf(), 111))
            should_call_manager = true
        } else {
            // Looks up AdCache by the session's cacheKey. A hit serves the session right away.
            val match: CachedAd? =
                AdCache.instance.findBest((fallback as CachedPageSession).cacheKey)
            if (match != null) {
                LogHelper.log(
                    level, mLogTag,
                    StringDecoder.decode(byteArrayOf(), 114) + match.revision
                )
                // On a hit, the page is attached and the host goes through Queued then Ready. Then
                // the next item is handled recursively with loop_called true, and this pass ends
                // without an SDK call.
                fallback.setPage(match)
                PageHost.dispatch(fallback, State.Queued)
                PageHost.dispatch(fallback, State.Ready)
                requestLoad(is_cached_session)
                should_call_manager = false
            } else {
                LogHelper.log(
                    level, mLogTag,
                    StringDecoder.decode(byteArrayOf(), 212)
                )
                should_call_manager = true
            }
        }
        LogHelper.log(
            level, mLogTag,
            StringDecoder.decode(byteArrayOf(), 134) + should_call_manager + ByteValueDecoder.decode(
                byteArrayOf(),
                153
            ) + mLoading.get()
        )
        // false here only after a cache hit, whose work was already finished by the recursive call
        // above.
        if (!should_call_manager) {
            return
        }

        // A load is already running: requeue sessions, time out everything else
        if (mLoading.get()) {
            LogHelper.log(level, mLogTag, ByteValueDecoder.decode(byteArrayOf(), 227))
            // Cached sessions keep their place for a later pass, such as the requestLoad made on
            // state ordinal 4. Other hosts are ended with a Timeout event instead.
            if (is_cached_session) {
                mPendingAds.queue.add(fallback)
            } else {
                fallback.handleEvent(
                    State.Timeout,
                    StringDecoder.decode(byteArrayOf(), 8)
                )
            }
            return
        }

        // The host's descriptor supplies the placementId for the cache check and the SDK call
        // below.
        val mode: Descriptor = fallback.mode
        LogHelper.log(
            level, mLogTag,
            StringDecoder.decode(byteArrayOf(), 54) + mode
        )

        if (fallback is JobHandle) {
            val config_layer: DescriptorSet? =
                MenuBuilder.getConfig().currentItem()
            // A JobHandle whose mode is still in the current config and already has cached ads is
            // marked Cached and Ready. The loop then moves on with loop_called false, leaving
            // mLoading untouched.
            if (config_layer != null && config_layer.contains(mode)
                && AdCache.instance.hasAds(mode)
            ) {
                LogHelper.log(
                    level, mLogTag,
                    StringDecoder.decode(byteArrayOf(), 148)
                )
                fallback.handleEvent(
                    State.Cached,
                    StringDecoder.decode(byteArrayOf(), 119)
                )
                PageHost.dispatch(fallback, State.Ready)
                requestLoad(false)
                return
            }
        }

        // Set before any SDK call. Later passes that reach the check above then requeue or time
        // out their host rather than start a second load.
        mLoading.set(true)

        // maxPages and limit pick the loadAD overload. For example, maxPages 0 and limit 2 takes
        // the three-argument call with (placementId, 0, 2); both 0 takes the one-argument call.
        val app_level: Int = fallback.maxPages
        val app_id: Int = fallback.limit

        val builder = StringBuilder()
        ByteTextDecoder3.appendDecoded(byteArrayOf(), 37, builder, app_level)
        LogHelper.log(
            level, mLogTag,
            builder.append(StringDecoder.decode(byteArrayOf(), 56)).append(app_id)
                .toString()
        )

        if (app_level > 0 || app_id > 0) {
            val host: ConsoleHost = ConsoleHost.getInstance()
            val placementId: String = mode.placementId
            // One callback per load. It carries the host so SDK results are forwarded to it.
            val cb: TimeoutCallback = LoadCallback(fallback)
            val strategyName: String? = ADNative.getStrategyName(placementId)
            AdLog.d("ad-manager", " loadAD -- " + strategyName)
            val error: LoadError
            if (!TextUtils.isEmpty(strategyName)) {
                // Registered under the strategy name before loadAD runs. LoadCallback replaces the
                // entry with null on state ordinal 4.
                host.callbacks.put(strategyName, cb)
                val loadAD: Int = AdAppSdk.getInstance()
                    .loadAD(placementId, app_level, app_id)
                AdLog.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                // A non-negative result is logged as a session id. Returning here leaves mLoading
                // true until the callback reports ordinal 4.
                if (loadAD >= 0) {
                    cb.onLoadStarted()
                    return
                }
                // Codes -1 to -5 get fixed messages. For example, -3 gives LoadError("-3", "max
                // limit"). Any other negative code uses its own digits with an empty message.
                error = when (loadAD) {
                    -1 -> LoadError("-1", "no this position", "", "")
                    -2 -> LoadError("-2", "ad is loading", "", "")
                    -3 -> LoadError("-3", "max limit", "", "")
                    -4 -> LoadError("-4", "can load sid is null", "", "")
                    -5 -> LoadError("-5", "load placement is error", "", "")
                    else -> LoadError(loadAD.toString(), "", "", "")
                }
                AdLog.d("ad-manager", " loadAD --   error \uff1a " + error.describe())
            } else {
                // An empty or null strategy name fails with the -1 error without calling the SDK.
                // No callback is registered in that case.
                error = LoadError("-1", "no this position", "", "")
            }
            cb.setError(error)
            cb.onLoadFailed()
        } else {
            // Same flow as the branch above, but uses the one-argument loadAD, with the same error
            // mapping and failure reporting.
            val host: ConsoleHost = ConsoleHost.getInstance()
            val placementId: String = mode.placementId
            val cb: TimeoutCallback = LoadCallback(fallback)
            val strategyName: String? = ADNative.getStrategyName(placementId)
            AdLog.d("ad-manager", " loadAD -- " + strategyName)
            val error: LoadError
            if (!TextUtils.isEmpty(strategyName)) {
                host.callbacks.put(strategyName, cb)
                val loadAD: Int = AdAppSdk.getInstance().loadAD(placementId)
                AdLog.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                if (loadAD >= 0) {
                    cb.onLoadStarted()
                    return
                }
                error = when (loadAD) {
                    -1 -> LoadError("-1", "no this position", "", "")
                    -2 -> LoadError("-2", "ad is loading", "", "")
                    -3 -> LoadError("-3", "max limit", "", "")
                    -4 -> LoadError("-4", "can load sid is null", "", "")
                    -5 -> LoadError("-5", "load placement is error", "", "")
                    else -> LoadError(loadAD.toString(), "", "", "")
                }
                AdLog.d("ad-manager", " loadAD --   error \uff1a " + error.describe())
            } else {
                error = LoadError("-1", "no this position", "", "")
            }
            cb.setError(error)
            cb.onLoadFailed()
        }
    }

    /**
     * Inner, so it can reach the loader's flag and requestLoad. It is built per host by
     * loadInternal.
     */
    inner class LoadCallback(val ad: PageHost) :
        TimeoutCallback(ad.mode) {
        /**
         * Every state goes first to the base callback, then to the host. Only the ordinals handled
         * below also move the loader on.
         */
        override fun setRootView(state: State, message: String) {
            super.setRootView(state, message)
            ad.handleEvent(state, message)
            when (state.ordinal) {
                // For a JobHandle, ordinal 3 continues with the next queued item. loop_called is
                // false, so no new preload task is built then.
                3 ->
                    if (ad is JobHandle)
                        requestLoad(false)

                4 -> {
                    // Load finished: release the loading flag and the registered callback
                    mLoading.set(false)
                    val host: ConsoleHost = ConsoleHost.getInstance()
                    val placementId: String = ad.mode.placementId
                    val strategyName: String? = ADNative.getStrategyName(placementId)
                    if (!TextUtils.isEmpty(strategyName)) {
                        host.callbacks.put(strategyName, null)
                    }
                    // Builds a preload task next only when the callback reports finished and the
                    // host was a cached session. Otherwise it only takes what is already queued.
                    requestLoad(isFinished() && ad is CachedPageSession)
                }

                else -> {}
            }
        }
    }
}
