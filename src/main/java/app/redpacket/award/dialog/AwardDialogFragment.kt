package app.redpacket.award.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.startup2.EventBroadcaster
import app.startup2.AppStarter as SdkSwitch
import app.redpacket.lib.common.R
import app.gold.lottery.animation.AwardAction
import app.gold.lottery.animation.LottieOverlay
import app.gold.lottery.animation.PlaybackController
import app.gold.lottery.animation.observeState
import app.gold.lottery.animation.ToastHelper
import app.control.curve.FanController
import app.redpacket.lib.common.databinding.LibcommonDialogAwardBinding
import app.award.dialog.BindingDialogFragment
import app.reward.dialog.action.PanelHost
import app.util.format.span.TextHelper
import app.util.text.codec.bytes.ByteDecoder
import base.core.util.ext.dpToPx
import support.ktx.core.delegate.lazyInit
import support.text.codec.strings.StringDecoder

/**
 * A dialog fragment that shows an award.
 * It allows users to close the dialog or watch a reward ad for a multiplied award.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialogFragment : BindingDialogFragment<LibcommonDialogAwardBinding>() {
    private val viewModel3 by lazyInit(AwardModelFactory)

    /** The base price of the award. */
    var price = 0F

    /** The multiplier applied to the base price. */
    var multiplier = 1

    /** 1: the reward ad has not been watched yet; 2: the reward ad has been watched. */
    var awardState = 1

    /**
     * Inflates the layout for this dialog.
     * @return The inflated [LibcommonDialogAwardBinding] view binding.
     */
    override fun createViewModel(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogAwardBinding {
        return LibcommonDialogAwardBinding.inflate(
            inflater,
            container,
            false);
    }

    /**
     * Called when the fragment's activity has been created and this fragment's view hierarchy instantiated.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Retrieve arguments passed to the fragment.
        arguments?.let {
            price = it.getFloat(ByteDecoder.decode(byteArrayOf(), 139), price)
            awardState = it.getInt(StringDecoder.decode(byteArrayOf(), 183), 1)
        }

        if (1 == awardState) {
            EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 211))
        } else {
            PlaybackController.observeState(AwardActionHandler)
        }
        multiplier = FanController.getInstance().getMultiplier()
        viewBinding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                // Calculate the offsets of the Lottie animation relative to the submit button.
                val xTo = viewBinding.submitButton.width / 2 - requireActivity().dpToPx(40)
                val yTo = requireActivity().dpToPx(10)
                viewModel3.show(viewBinding.rootLayout, viewBinding.submitButton, xTo, yTo)
            }
        })

        // Set click listener for the close button.
        viewBinding.countDownClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Track the award action reported by the playback controller.
                PlaybackController.observeState { action: AwardAction ->
                    if (1 == awardState) {
                        EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 225))
                    } else {
                        when (action) {
                            AwardAction.AD_LOAD -> {
                                EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 226))
                            }
                            AwardAction.AWARD_OK -> {
                                EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 157))
                            }
                            AwardAction.TIMEOUT -> {
                                EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 40))
                            }
                            AwardAction.AD_CLOSE -> {
                                // Decode the obfuscated event name in place.
                                val bytes = byteArrayOf()
                                var index = 25
                                while (index >= 1) {
                                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                    index--
                                }
                                bytes[0] = (29 xor bytes[0].toInt()).toByte()
                                EventBroadcaster.trackEvent(String(bytes, Charsets.UTF_8))
                            }
                            else -> {
                            }
                        }
                    }
                }

                // Set the result and dismiss the dialog.
                resultCode = -3
                dismissAllowingStateLoss()
            }
        })

        // Update the UI based on the award state.
        val purchased = 2 == awardState
        FanController.getInstance().formatSpeed(price * 2)

        updateSubmitButton(purchased)
        updatePriceText(false)

        val fanController = FanController.getInstance()
        fanController.ensureInit()
        setCountText(fanController.formatSpeed(fanController.getSpeed()))

        // Set click listener for the submit button.
        viewBinding.submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (2 == awardState) {
                    // If the reward ad was already watched, track the state and dismiss.
                    PlaybackController.observeState(AwardCloseHandlers.AwardStateHandler)
                    resultCode = -3
                    dismissAllowingStateLoss()
                } else {
                    // Log an event for starting the reward ad.
                    EventBroadcaster.trackEvent(StringDecoder.decode(byteArrayOf(), 29))

                    // Show the reward ad.
                    PanelHost.showRewardAd(ByteDecoder.decode(byteArrayOf(), 2), childFragmentManager) { status ->
                        when (status) {
                            AwardStatus.OK -> {
                                // Ad was completed, update UI for the multiplied reward.
                                awardState = 2
                                updateSubmitButton(true)
                                val addedAmount = price * multiplier
                                updatePriceText(true)

                                val fanController = FanController.getInstance()
                                fanController.ensureInit()
                                FanController.getInstance().adjustSpeed(addedAmount)

                                setCountText(fanController.formatSpeed(fanController.getSpeed()))
                            }

                            AwardStatus.FAIL -> {
                                ToastHelper.show(getString(R.string.get_award_err), viewBinding.submitButton)
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        })

        PanelHost.show(StringDecoder.decode(byteArrayOf(), 22), viewBinding.panelContainer, this, callback = AwardEventLogAction)
    }

    /**
     * Called when the view has been destroyed.
     * Cancels any pending timers and clears references.
     */
    override fun onDestroyView() {
        // Cancel the countdown timer to prevent leaks.
        with(viewBinding.countDownClose) {
            timer?.cancel()
            timer = null
        }
        super.onDestroyView()
    }

    /**
     * Updates the price texts in the dialog.
     * Shows the base price and the current reward amount.
     * @param requiredAd True to show the multiplied reward regardless of the award state.
     */
    fun updatePriceText(requiredAd: Boolean) {
        val baseReward = if (1 == awardState) FanController.getInstance().formatSpeed(price * multiplier) else FanController.getInstance().formatSpeed(price)
        val rewardText = if (requiredAd) FanController.getInstance().formatSpeed(price * multiplier) else baseReward

        with(viewBinding) {
            tipView.visibility = if (1 == awardState) View.VISIBLE else View.GONE
            tipView.text = ByteDecoder.decode(byteArrayOf(), 166) + price + ""

            val text = (if (1 == awardState) StringDecoder.decode(byteArrayOf(), 132) else StringDecoder.decode(byteArrayOf(), 41)) + rewardText + '\u5143'
            val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 193))
            val spannable = SpannableString(text)
            if (highlightColor != 0) {
                // Enlarge and color the reward amount inside the text.
                val start = text.indexOf(rewardText)
                if (start >= 0) {
                    spannable.setSpan(AbsoluteSizeSpan(39, true), start, rewardText.length + start, 33)
                    TextHelper.setColorSpan(highlightColor, spannable, start, rewardText.length + start, 33)
                }
            }
            priceText.text = spannable
        }
    }

    /**
     * Updates the submit text based on the award state.
     * @param purchased True once the reward ad has been watched, false otherwise.
     */
    fun updateSubmitButton(purchased: Boolean) {
        if (purchased) {
            with(viewBinding) {
                submitText.text = ByteDecoder.decode(byteArrayOf(), 233)
                submitText.setCompoundDrawables(null, null, null, null)
            }
        } else {
            with(viewBinding) {
                var text = ByteDecoder.decode(byteArrayOf(), 22)
                if (!SdkSwitch.isSdkEnabled()) {
                    text = TextHelper.concatDecoded(byteArrayOf(), 32, StringBuilder(), text)
                }
                submitText.text = text
            }
        }
    }

    /**
     * Updates the count text in the dialog.
     * @param countText The text to display.
     */
    fun setCountText(countText: String) {
        viewBinding.countText.text = StringDecoder.decode(byteArrayOf(), 230) + countText + ""
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the results are not used.
            ByteDecoder.decode(byteArrayOf(), 205)
            ByteDecoder.decode(byteArrayOf(), 159)
            ByteDecoder.decode(byteArrayOf(), 113)
        }
    }

    /**
     * Factory function for creating a [LottieOverlay] instance.
     * This is used as the initializer of the lazy property in the AwardDialogFragment.
     */
    private object AwardModelFactory : () -> LottieOverlay {
        override fun invoke(): LottieOverlay {
            return LottieOverlay()
        }
    }

    private object AwardEventLogAction : (AwardStatus) -> Unit {
        override fun invoke(status: AwardStatus) = Unit
    }

    private object AwardActionHandler : (AwardAction) -> Unit {
        override fun invoke(it: AwardAction) {
            when (it) {
                AwardAction.AD_LOAD -> {
                    EventBroadcaster.trackEvent(StringDecoder.decode(byteArrayOf(), 226))
                }

                AwardAction.AWARD_OK -> {
                    EventBroadcaster.trackEvent(StringDecoder.decode(byteArrayOf(), 209))
                }

                AwardAction.TIMEOUT -> {
                    EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 40))
                }

                AwardAction.AD_CLOSE -> {
                    // Decode the obfuscated event name in place.
                    val bytes = byteArrayOf()
                    var index = 24
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (203 xor bytes[0].toInt()).toByte()
                    EventBroadcaster.trackEvent(String(bytes, Charsets.UTF_8))
                }

                else -> {
                }
            }
        }
    }
}
