/*
 * Handles ad requests by finding an ad descriptor by name in MenuBuilder's current item and
 * passing it on. getAdCount reads a count from AdCache, loadAd dispatches an AdSlot2 delegate, and
 * checkAd enqueues a timed JobHandle on JobScheduler2. Each method first needs a current item and
 * then a descriptor for the name. If either is missing, it logs and returns 0, null or false. In
 * that case loadAd and checkAd also report a pending status through the callback right away.
 */
package ad.strategy.view

import app.ads.pool.AdCache
import app.ads.pool.JobHandle
import app.scheduler.core.JobScheduler2
import ad.text.builder.bytes.ByteTextDecoder3
import ad.text.codec.bytes.simple.ByteDecoder
import app.ads.loader.AdConfig
import app.ads.loader.AdSource
import app.ads.loader.MenuBuilder
import app.ui.host.HostPresenter
import app.ui.host.ScreenHost
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.logging.LogHelper
import common.strings.decode.util.StringDecoder

class TaskScheduler : AdSource {
    override fun getAdCount(adId: String): Int {
        val slot = MenuBuilder.instance.currentItem()
        if (slot == null) {
            LogHelper.log(
                AdConfig.instance,
                StringDecoder.decode(byteArrayOf(), 74),
                ByteDecoder.decode(byteArrayOf(), 202)
            )
            return 0
        }
        val descriptor = slot.find(adId, 0)
        if (descriptor == null) {
            LogHelper.log(
                AdConfig.instance,
                ByteDecoder.decode(byteArrayOf(), 74),
                StringDecoder.decode(byteArrayOf(), 122)
            )
            return 0
        }
        // Both failed lookups above also return 0, so a 0 does not show whether nothing was cached
        // or no slot or descriptor was found.
        return AdCache.instance.countAvailable(descriptor)
    }

    override fun loadAd(
        request: Session,
        context: ScreenHost,
        callback: Consumer<MenuSlot<Session>>
    ): HostPresenter? {
        val slot = MenuBuilder.instance.currentItem()
        if (slot == null) {
            LogHelper.log(
                AdConfig.instance,
                StringDecoder.decode(byteArrayOf(), 246),
                ByteDecoder.decode(byteArrayOf(), 174)
            )
            callback.accept(
                MenuSlot(
                    request,
                    AwardStatus.pending,
                    ByteDecoder.decode(byteArrayOf(), 108)
                )
            )
            return null
        }
        // The session's name serves as the ad id for the lookup.
        val descriptor = slot.find(request.name, 0)
        if (descriptor != null) {
            // A timestamp of zero or less is replaced with the timeout for the descriptor's type
            // from MenuBuilder, or with 5000 when the map has no entry. For example, a timestamp
            // of 0 with no entry for the type becomes 5000.
            if (request.timestamp <= 0L) {
                val defaultTimeout = MenuBuilder.instance.timeouts[descriptor.type] ?: 5000L
                request.timestamp = defaultTimeout
            }
            // The delegate receives the callback and is returned as the HostPresenter, so the
            // caller gets a non-null result only on this path.
            val delegate = AdSlot2(request, descriptor, callback)
            delegate.dispatch(context, request.owner, request.parent)
            return delegate
        }
        LogHelper.log(
            AdConfig.instance,
            ByteDecoder.decode(byteArrayOf(), 146),
            ByteTextDecoder3.decode(
                byteArrayOf(),
                134,
                StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 230)).append(request.name)
            )
        )
        // The failure is reported through the callback before returning, and null tells the caller
        // that nothing was dispatched.
        callback.accept(
            MenuSlot(
                request,
                AwardStatus.pending,
                ByteTextDecoder3.decode(
                    byteArrayOf(),
                    111,
                    StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 95)).append(request.name)
                )
            )
        )
        return null
    }

    /**
     * True means a job was queued. False means the callback has already received a pending status.
     */
    override fun checkAd(adId: String, callback: Consumer<MenuSlot<Session>>): Boolean {
        // The Session is built before any lookup, so the failure callbacks also carry a request
        // object.
        val request = Session(adId)
        val slot = MenuBuilder.instance.currentItem()
        if (slot == null) {
            LogHelper.log(
                AdConfig.instance,
                ByteDecoder.decode(byteArrayOf(), 48),
                StringDecoder.decode(byteArrayOf(), 190)
            )
            callback.accept(
                MenuSlot(
                    request,
                    AwardStatus.pending,
                    StringDecoder.decode(byteArrayOf(), 77)
                )
            )
            return false
        }
        val descriptor = slot.find(adId, 0)
        if (descriptor == null) {
            val tag = StringDecoder.decode(byteArrayOf(), 180)
            val builder = StringBuilder()
            ByteTextDecoder3.appendDecoded(byteArrayOf(), 131, builder, adId)
            LogHelper.log(
                AdConfig.instance,
                tag,
                ByteTextDecoder3.decode(byteArrayOf(), 47, builder)
            )
            val messageBuilder = StringBuilder()
            ByteTextDecoder3.appendTo(byteArrayOf(), 33, messageBuilder, adId)
            callback.accept(
                MenuSlot(
                    request,
                    AwardStatus.pending,
                    ByteTextDecoder3.decodeBuilder(byteArrayOf(), 177, messageBuilder)
                )
            )
            return false
        }
        // The callback passes to the JobHandle, which gets a 60000 ms timer before it is enqueued.
        val task = JobHandle(request, descriptor, callback)
        task.startTimer(60000L)
        JobScheduler2.instance.enqueue(task)
        return true
    }

    companion object {
        // Decodes a string when the class is loaded; the result is not used
        init {
            ByteDecoder.decode(byteArrayOf(), 193)
        }
    }
}
