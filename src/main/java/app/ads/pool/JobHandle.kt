/*
 * Wraps a Session and its Descriptor as a page session that queues itself on the shared
 * JobScheduler2 when attached. State changes come back through setRootView. For ordinal 4 it fills
 * an empty page with AdCache's best match for the descriptor, logs whether that worked, hands a
 * MenuSlot to the optional consumer, then releases. Ordinals 8–11 release and still reach the
 * award check at the end.
 */
package app.ads.pool

import ad.strategy.view.State
import app.ads.loader.AdConfig
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.logging.LogHelper
import app.scheduler.core.JobScheduler2
import app.session.cache.AbstractPageSession
import app.text.codec.TextDecoder
import lib.text.codec.runtime.StringDecoderUtil

class JobHandle(
    task: Session,
    private val scopeKey: Descriptor,
    private val consumer: Consumer<MenuSlot<Session>>?
) : AbstractPageSession(task, scopeKey) {

    /**
     * Built once from the descriptor name and used as the log tag.
     */
    private val description = "${TextDecoder.decode(byteArrayOf(), 44)}${scopeKey.name}]"

    private val task: Session = task

    override val maxPages: Int get() = task.adPageCount
    override fun attach() {
        // The timer is started before enqueueing, so it is already running while the job waits in
        // the scheduler queue.
        startTimer(60000L)
        JobScheduler2.getInstance().enqueue(this)
    }
    override fun release() {
        super.release()
    }
    override val limit: Int get() = task.limit
    fun resolveMode(): Descriptor = scopeKey
    override val context: Session get() = task
    override fun setRootView(state: State, reason: String) {
        var nullPageReason = ""
        var didFulfill = true

        // Branches on the enum's ordinal, so reordering the State constants changes which branch
        // runs.
        when (state.ordinal) {
            4 -> {
                // Only an empty page is filled. On a cache miss, the reason is recorded and
                // didFulfill becomes false.
                if (page == null) {
                    val bestAd = AdCache.getInstance().findBest(scopeKey)
                    if (bestAd == null) {
                        nullPageReason = "${StringDecoderUtil.decode(byteArrayOf(), 215)}${scopeKey.name}]"
                        didFulfill = false
                    } else {
                        setPage(bestAd)
                    }
                }

                LogHelper.log(AdConfig.instance, description,
                    TextDecoder.decode(byteArrayOf(), 95) + didFulfill +
                        StringDecoderUtil.decode(byteArrayOf(), 116) + nullPageReason)
                State.getSlot()?.let { slot ->
                    consumer?.accept(MenuSlot(task, slot, nullPageReason))
                }

                super.release()
                // Returning here skips the award forwarding below.
                return
            }
            8, 9, 10, 11 -> {
                // Releases but falls through, so the award status is still forwarded.
                super.release()
            }
            else -> Unit
        }

        // Reached by every state except ordinal 4. A null award status sends nothing.
        state.getAwardStatus()?.let { award ->
            consumer?.accept(MenuSlot(task, award, reason))
        }
    }
}
