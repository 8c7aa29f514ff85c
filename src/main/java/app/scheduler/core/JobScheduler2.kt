/*
 * A process-wide singleton that routes PageHost jobs to one AdLoader per mode key. enqueue marks a
 * job QUEUED, adds it to the concurrent queue and drains. A drain polls until the queue is empty.
 * It rejects jobs matched by any MenuBuilder filter and drops jobs with an empty key. Every other
 * job goes onto its loader's pending queue, followed by a load call.
 */
package app.scheduler.core

import app.ads.loader.AdConfig
import app.ads.loader.MenuBuilder
import app.logging.LogHelper
import app.session.cache.PageHost
import ad.strategy.view.State
import news.util.queue.ConcurrentQueueHolder
import lib.text.codec.runtime.StringDecoderUtil
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class JobScheduler2 {

    companion object {
        init {
            StringDecoderUtil.decode(byteArrayOf(), 107)
        }

        private val instanceLazy: Lazy<JobScheduler2> = lazy { JobScheduler2() }
        fun getInstance(): JobScheduler2 = instanceLazy.value

        @get:JvmName("instance")
        val instance: JobScheduler2
            get() = instanceLazy.value
    }

    val handlesByName = ConcurrentHashMap<String, AdLoader>()
    val queue = ConcurrentQueueHolder<PageHost>()
    var draining = AtomicBoolean(false)

    fun drainQueue() {
        synchronized(this) {
            // The monitor is reentrant, so this flag is what stops a nested drain on the same
            // thread. A job enqueued during a drain is still picked up, because the outer loop
            // keeps polling until the queue is empty.
            if (draining.get()) {
                return
            }

            draining.set(true)

            while (true) {
                val slot = queue.queue.poll() ?: break

                // Global filter gate
                if (!canHandle(slot)) {
                    // A rejected job is told so and dropped without being routed.
                    slot.setRootView(State.REJECTED)
                    continue
                }

                // A null from handleFor means an empty key, and the job is discarded without any
                // state change.
                val handle = handleFor(slot) ?: continue
                handle.mPendingAds.queue.add(slot)
                handle.loadInternal(false)
            }

            draining.set(false)
        }
    }

    fun enqueue(job: PageHost) {
        job.setRootView(State.QUEUED)
        queue.queue.add(job)
        drainQueue()
    }

    fun canHandle(slot: PageHost): Boolean {
        val filters = MenuBuilder.getInstance().filters
        for (filter in filters) {
            // The first matching filter rejects the job. An empty filter list accepts every job.
            if (filter.apply(slot.mode)) {
                LogHelper.log(AdConfig.instance, StringDecoderUtil.decode(byteArrayOf(), 223),
                    StringDecoderUtil.decode(byteArrayOf(), 99) + slot.mode + "]")
                return false
            }
        }
        return true
    }

    fun handleFor(slot: PageHost): AdLoader? {
        val key = slot.mode.key
        if (key.isEmpty()) return null
        synchronized(this) {
            // Holding the lock makes each key create exactly one AdLoader, since getOrPut on a
            // ConcurrentHashMap alone can run the factory twice.
            return handlesByName.getOrPut(key) { AdLoader(key) }
        }
    }
}
