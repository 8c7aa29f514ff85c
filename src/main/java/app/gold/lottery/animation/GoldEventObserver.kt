/*
 * Routes GoldEvent updates from the LiveData observed in CompositionLoadAction to its owner's
 * listener and views. A progress event passes its value to the listener and to
 * SharedElementTransition.applyInterpolatedBounds for the icon. A flying event reports onStart
 * with the amount. A finished event removes the icon from the container before calling onEnd.
 */
package app.gold.lottery.animation

import androidx.lifecycle.Observer
import app.common.text.codec.bytes.ByteValueDecoder
import app.gold.lottery.animation.GoldEvent
import app.logging.xlog.core.api.XLog
import shared.strings.codec.StringDecoderUtil

class GoldEventObserver(val owner: CompositionLoadAction) : Observer<GoldEvent> {
    override fun onChanged(goldEvent :GoldEvent) {
        // 在这里更新UI
        if (goldEvent.isProgress()) {
            val progress = goldEvent.progress
            if (progress != null) {
                // Exceptions from the listener or from the bounds update are logged and not
                // rethrown, so the observer still handles later events.
                try {
                    owner.listener?.update(progress!!.toFloat())
                    SharedElementTransition.applyInterpolatedBounds(owner.iconView, owner.fromRect, owner.toRect, progress!!.toFloat())
                } catch (e: Exception) {
                    XLog.Companion.tag(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 33)).error(
                        ByteValueDecoder.decode(byteArrayOf(), 130) + e.message
                    )
                }
            }
        } else if (goldEvent.isFlying()) {
            owner.listener?.onStart(goldEvent.amount)
        } else if (goldEvent.isFinished()) {
            owner.container.removeView(owner.iconView)
            owner.listener?.onEnd(goldEvent.amount)
        }
    }
}
