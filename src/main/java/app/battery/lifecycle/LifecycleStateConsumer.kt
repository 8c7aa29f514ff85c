/*
 * Consumer that ActivityLifecycleTracker passes to LaunchHelper.launchUrl. It logs each status it
 * receives and sends a tracking event for REWARD and LOADED.
 */
package app.battery.lifecycle

import app.ads.sdk.core.loader.session.model.AwardStatus
import app.cache.model.Consumer
import app.cleaner.LogHelper
import app.startup2.EventBroadcaster
import app.util.ByteDecoder
import app.util.StringDecoderUtil

class LifecycleStateConsumer<T> : Consumer<T> {
    override fun accept(awardStatus: T) {
        LogHelper.logError(ByteDecoder.decode(byteArrayOf(),244),ByteDecoder.decode(byteArrayOf(),219)+awardStatus)
        // Compares by equality with AwardStatus values although T is unbounded, so null and every
        // other status fall through to the empty branch.
        when(awardStatus){
            AwardStatus.REWARD ->{  EventBroadcaster.instance.trackEvent(StringDecoderUtil.decode(byteArrayOf(),98))}
            AwardStatus.LOADED ->{  EventBroadcaster.instance.trackEvent(ByteDecoder.decode(byteArrayOf(),210))}
            else -> {}
        }
    }
    companion object{
        /**
         * Shared instance typed for nullable AwardStatus, which ActivityLifecycleTracker passes
         * along.
         */
        @JvmStatic
        val instance = LifecycleStateConsumer<AwardStatus?>()
    }

}
