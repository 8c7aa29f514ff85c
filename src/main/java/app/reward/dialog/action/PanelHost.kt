/*
 * Loads an ad for a unit id into a view container, or shows the reward dialog, and reports results
 * through a caller's AwardStatus callback. show wraps the container through ContainerFactory and
 * hands the callback to the shared AdLoader inside a ResultConsumer. open, also reachable as
 * showRewardAd, wraps the callback in a PanelCallback, builds the dialog around an
 * ActionDispatcher, and shows it on the given fragment manager under a generated tag.
 * PanelCallback turns each dialog event into one AwardStatus and logs most of them first.
 */
package app.reward.dialog.action

import android.view.ViewGroup
import app.ads.loader.AdLoader
import app.ads.core.sdk.api.PlacementRegistry
import app.ads.sdk.core.loader.session.model.AwardStatus
import ads.nativead.renderer.NativeAdRenderer
import ads.nativead.container.ContainerFactory
import app.ads.ui.dialog.reward.gate.AdDialogArgs
import app.ads.ui.dialog.reward.gate.AdDialogFactory
import app.base.support.core.diagnostics.logging.LogRegistry
import app.common.util.runtime.AppLogger
import app.startup2.AppStarter
import app.text.codec.strings.cipher.CipherStrings
import androidx.lifecycle.LifecycleOwner as HostActivity
import app.ads.nativeview.TipNativeAdView as DefaultAdRenderer
import androidx.fragment.app.FragmentManager as DialogHost
import app.ads.sdk.core.loader.session.model.Session
import vendor.text.codec.strings.StringDecoder

/**
 * Loads ads into a container and shows the reward dialog, reporting
 * each outcome through a status callback.
 */
object PanelHost {
    @JvmField
    var pendingCount = 0

    /**
     * A new DefaultAdRenderer is created on each call that passes no adRenderer.
     */
    public fun show(
        adUnitId: String,
        container: ViewGroup,
        activity: HostActivity,
        adRenderer: NativeAdRenderer = DefaultAdRenderer(),
        callback: (AwardStatus) -> Unit,
    ) {
        AdLoader.Holder.get().loadAdWithListener(
            adUnitId,
            ContainerFactory.create(container),
            activity,
            adRenderer,
            listener = ResultConsumer<Session>(callback),
        )
    }

    /** [open] under the name the award dialog calls it by. */
    fun showRewardAd(adUnitId: String, fragmentManager: DialogHost, callback: (AwardStatus) -> Unit) =
        open(adUnitId, fragmentManager, callback)

    fun open(
        adUnitId: String,
        fragmentManager: DialogHost,
        callback: (AwardStatus) -> Unit,
    ) {
        // Every dialog event, and the two direct calls below, goes through this wrapper, so the
        // caller only ever sees AwardStatus values.
        val proxiedCallback = PanelCallback(callback)
        val sdkDisabled = AppStarter.isSdkEnabled()
        if (sdkDisabled) {
            AppLogger.log(StringDecoder.decode(byteArrayOf(), 58))
        }

        val desc = PlacementRegistry.instance.get().findItem(adUnitId)
        desc?.type

        // When this flag is true, no dialog is built; the caller receives DISMISSED and then
        // CLOSED, in that order.
        if (sdkDisabled) {
            proxiedCallback.onDismiss()
            proxiedCallback.onClose()
        } else {
            val panel = AdDialogFactory.create(
                AdDialogArgs(adUnitId, true, false, true),
                ActionDispatcher<Session>(proxiedCallback),
            )
            // Undo the XOR chain over the encoded tag prefix bytes.
            val tagBytes = byteArrayOf()
            // The loop runs from the last byte down to the second, so each byte is XORed with its
            // predecessor while that predecessor still holds its encoded value; going forward
            // would combine it with an already restored byte.
            var index = 15
            while (index >= 1) {
                val previous = index - 1
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[previous].toInt()).toByte()
                index = previous
            }
            // The first byte has no predecessor, so it is XORed with a fixed constant instead.
            tagBytes[0] = (0xFD xor tagBytes[0].toInt()).toByte()
            val tag = buildString {
                append(String(tagBytes))
                // A random number from 1 to 100 inclusive follows the prefix, so two opens can
                // still produce the same tag.
                append((1..100).random())
            }
            panel.show(fragmentManager, tag)
        }
    }

    /**
     * Because it extends NoOpRewardDialogCallbacks, only the events overridden here reach
     * onResult.
     */
    private class PanelCallback(
        private val onResult: (AwardStatus) -> Unit,
    ) : NoOpRewardDialogCallbacks() {
        override fun onSubmit() {
            LogRegistry.channel(StringDecoder.decode(byteArrayOf(), 147)).write(
                StringDecoder.decode(byteArrayOf(), 242),
            )
            onResult(AwardStatus.SUBMITTED)
        }
        override fun onLoading() {
            LogRegistry.channel(StringDecoder.decode(byteArrayOf(), 147)).write(
                CipherStrings.decode(byteArrayOf(), 162),
            )
            onResult(AwardStatus.LOADING)
        }
        override fun onReload() {
            LogRegistry.channel(StringDecoder.decode(byteArrayOf(), 147)).write(
                CipherStrings.decode(byteArrayOf(), 239),
            )
            onResult(AwardStatus.RELOADED)
        }
        /**
         * This is the only event that reports its status without writing a log line first.
         */
        override fun onFinish() {
            onResult(AwardStatus.FINISH)
        }
        override fun onDismiss() {
            LogRegistry.channel(StringDecoder.decode(byteArrayOf(), 147)).write(
                StringDecoder.decode(byteArrayOf(), 201),
            )
            onResult(AwardStatus.DISMISSED)
        }
        override fun onClick() {
            LogRegistry.channel(StringDecoder.decode(byteArrayOf(), 147)).write(
                CipherStrings.decode(byteArrayOf(), 243),
            )
            onResult(AwardStatus.CLICKED)
        }
        override fun onClose() {
            LogRegistry.channel(StringDecoder.decode(byteArrayOf(), 147)).write(
                CipherStrings.decode(byteArrayOf(), 217),
            )
            onResult(AwardStatus.CLOSED)
        }
        /**
         * The message is added to the logged text, but the caller receives only AwardStatus.ERROR
         * and not the message.
         */
        override fun onError(message: String) {
            LogRegistry.channel(StringDecoder.decode(byteArrayOf(), 147)).write(
                StringDecoder.decode(byteArrayOf(), 79) + message,
            )
            onResult(AwardStatus.ERROR)
        }
    }
}
