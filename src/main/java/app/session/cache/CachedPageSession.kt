/*
 * Queues the session with JobScheduler2 and turns loader events into results for callback. When
 * the result is SUCCESS or READY, it makes sure a page is attached, taking the best pooled page
 * for kind if none is set. Every other event goes to callback unchanged. detach takes the session
 * out of the scheduler's queue and the handle's pending queue, and returns the page's tracker to
 * TrackerPool. maxPages and limit read straight from context.
 */
package app.session.cache

import app.ads.loader.AdLoader
import app.ads.loader.TrackerPool
import app.cache.model.ResultCallback2
import app.screen.lifecycle.log.LogLevel
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.sdk.core.loader.session.model.Session
import app.screen.lifecycle.logger.ext.log
import ads.view.nativead.NativeAdSlot
import ad.strategy.view.State
import app.ads.pool.AdCache as PagePool
import app.scheduler.core.JobScheduler2

class CachedPageSession(
    /** The session configuration. */
    override val context: Session,
    /** The page descriptor for this session, also used for pool lookups. */
    override val kind: Descriptor,
    private val callback: ResultCallback2<State, String>,
) : AbstractPageSession(
        context = context,
        kind = kind,
    ) {
    /**
     * The page cap comes from the session's revision value.
     */
    override val maxPages: Int
        get() = context.revision

    // Per-instance diagnostic tag — identifies this session in log output.
    private val label = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO0oooOo(
        StringBuilder()
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 136)),
        kind.kind,
        ']',
    )

    /**
     * Reports the start and queues this session with the scheduler.
     */
    override fun attach() {
        logTagFor(context.timestamp)
        JobScheduler2.getInstance().apply {
            // STARTED goes out with the default empty description. It is dispatched before the
            // session enters the queue and before drainQueue runs.
            this@CachedPageSession.handleEvent(State.STARTED)
            queue.queue.add(this@CachedPageSession)
            drainQueue()
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    /**
     * Updates the status of the attached page's tracker.
     */
    override fun setPage(page: NativeAdSlot?) {
        // super copies the session configuration into the tracker first. Only then is the status
        // set, and nothing happens when the page or its tracker is null.
        super.setPage(page)

        page?.tracker?.apply {
            setStatus(1)
        }
    }

    override fun detach() {
        super.detach()
        detachPage()
        JobScheduler2.getInstance().apply {
            // The session is removed from both the scheduler queue and the handle's pending queue,
            // so a later drain cannot pick it up.
            queue.queue.remove(this@CachedPageSession)
            handleFor(this@CachedPageSession)?.let {
                it.mPendingAds.queue.remove(this@CachedPageSession)
            }
            this@CachedPageSession.page?.let {
                AdLoader.getInstance().apply {
                    it.tracker?.let { tracker ->
                        TrackerPool.getInstance().release(tracker)
                    }
                }
            }
        }
    }

    override val limit: Int
        get() = context.limit

    /** The placement the pool keeps this session's ads under. */
    val cacheKey: Descriptor get() = kind

    // ── PageHost ──────────────────────────────────────────────────────────────

    override fun handleEventInternal(
        event: State,
        description: String,
    ) {
        val level = LogLevel.DEBUG
        level.log(
            label,
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 255) + event +
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 153) + description,
        )
        val success = State.SUCCESS
        // For example, STARTED or FAILED reaches callback as is, with its own description.
        if (event != success && event != State.READY) {
            callback.onResult(event, description)
            return
        }
        // Without an attached page, a pooled page for this descriptor is taken instead.
        var error = ""
        val attached: Boolean
        if (page == null) {
            val pooled = PagePool.getInstance().findBest(kind)
            if (pooled == null) {
                // Only SUCCESS builds an error text. READY with no pooled page fails with an empty
                // description.
                if (event != State.READY) {
                    val builder = StringBuilder()
                        .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 31))
                        .append(kind.kind)
                    error = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 105, builder)
                }
                attached = false
            } else {
                // The super call skips this class's setPage override, so the tracker status is set
                // by hand on the next line.
                super.setPage(pooled)
                pooled.tracker?.setStatus(1)
                attached = true
            }
        } else {
            attached = true
        }
        val builder = StringBuilder()
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 245))
            .append(attached)
        level.log(
            label,
            oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0OO0ooo(byteArrayOf(), 29, builder, error),
        )
        // Both SUCCESS and READY are reported as SUCCESS once a page is attached. Example: READY
        // with a page already set gives SUCCESS and an empty description.
        if (attached) {
            callback.onResult(success, error)
        } else {
            callback.onResult(State.FAILED, error)
        }
    }
}
