/*
 * Forwards share-flow lifecycle callbacks to EventBroadcaster. Share start and share success each
 * send a single event name rebuilt from an XOR-chained byte array. Login sends a five-entry
 * parameter map that describes the ShareData, and network changes send a one-entry map. Logout
 * hands off to ResumeGuard, and a successful share also marks a StartupHost context inactive. The
 * class holds no fields, so calls share no state.
 */
package app.lifecycle.bridge

import android.content.Context
import app.kots.startup.StartupHost
import app.ads.sdk.core.loader.session.model.Session as ClientSession
import app.startup2.EventBroadcaster
import app.text.decode.ByteDecoder
import base.text.StringDecoderUtil.StringDecoder
import kotlin.collections.mapOf
import kotlin.collections.mapOf as pairToMap
import share.model.LifecycleCallbacks
import share.model.ShareData

class WidgetCallbacks : LifecycleCallbacks {

    override fun onShareStart(context: Context, session: ClientSession) {
        // Each byte is XOR-chained with the one before it; the first one uses a fixed key
        val bytes = byteArrayOf()
        // The loop runs from the highest index down so that each byte is combined with its
        // neighbour while that neighbour is still encoded. An upward loop would use bytes that
        // were already restored and give a different result.
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 147).toByte()
        EventBroadcaster.trackEvent(String(bytes, Charsets.UTF_8))
    }

    override fun onLogin(context: Context, shareData: ShareData) {
        // Chooses a source label. For type 1, three or more tags give one label and fewer give
        // another; null tags count as 0, so type 1 with null tags gets the second. Any other type
        // gets a third label.
        val src = if (shareData.type == 1) {
            val tags = shareData.tags
            if ((if (tags != null) tags.size else 0) >= 3)
                StringDecoder.decode(byteArrayOf(), 152)
            else
                ByteDecoder.decode(byteArrayOf(), 219)
        } else {
            ByteDecoder.decode(byteArrayOf(), 198)
        }
        EventBroadcaster.dispatchWithParams(
            ByteDecoder.decode(byteArrayOf(), 38),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 150) to shareData.title.toString(),
                StringDecoder.decode(byteArrayOf(), 70) to src,
                StringDecoder.decode(byteArrayOf(), 184)
                        to (shareData.credentials?.appId ?: ByteDecoder.decode(byteArrayOf(), 142)),
                ByteDecoder.decode(byteArrayOf(), 114) to shareData.defaultLabel,
                StringDecoder.decode(byteArrayOf(), 7) to StringDecoder.decode(byteArrayOf(), 167)
            )
        )
    }

    override fun onLogout(context: Context, shareData: ShareData) {
        // The context is passed on without any check here; ResumeGuard decides whether anything is
        // shown.
        ResumeGuard.showIfResumed(context)
    }

    override fun onShareSuccess(context: Context, session: ClientSession) {
        // Each byte is XOR-chained with the one before it; the first one uses a fixed key
        val bytes = byteArrayOf()
        // Uses the array's own length instead of a fixed bound but otherwise reverses the chain in
        // the same way as onShareStart, with a different key for byte 0.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (158 xor bytes[0].toInt()).toByte()
        EventBroadcaster.trackEvent(String(bytes, Charsets.UTF_8))
        // Only contexts that implement StartupHost are deactivated; any other context is left
        // unchanged after the event is sent.
        if (context is StartupHost) context.setActive(false)
    }

    override fun onShareFailure(context: Context, session: ClientSession) {}

    override fun onNetworkChanged(granted: Boolean) {
        // The one entry's value depends only on granted, with one label for true and another for
        // false.
        EventBroadcaster.dispatchWithParams(
            ByteDecoder.decode(byteArrayOf(), 50),
            pairToMap(
                StringDecoder.decode(byteArrayOf(), 80) to
                if (granted) StringDecoder.decode(byteArrayOf(), 206)
                else ByteDecoder.decode(byteArrayOf(), 28)
            )
        )
    }

    /**
     * These lifecycle events send nothing; only the callbacks above emit events.
     */
    override fun onPause() {}
    override fun onCreate() {}
    override fun onDestroy() {}
    override fun onResume() {}
}
