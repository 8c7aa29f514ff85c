/*
 * Shows an ad for one placement inside a full-screen, transparent, undimmed dialog. Its settings
 * travel as a serialized DialogArgs in the fragment's arguments Bundle, and newInstance fills them
 * together with a result callback. When the view is created, the window goes immersive and the
 * placement is checked; then either an ad is requested into adContainer or the dialog sets result
 * -2 and closes. On dismissal the callback, if set, receives one MenuSlot built from the placement
 * and is then cleared.
 */
package ad.dialog.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import lib.text.codec.strings.StringDecoderUtil
import app.util.text.codec.bytes.ByteDecoder
import app.util.strings.builder.ByteTextDecoder3
import base.lib.dialog.BaseDialogFragment
import android.app.Dialog as ThemedDialog
import app.ads.ui.databinding.AdDialogBinding
import android.mzctswc.yxectsapple.R.layout as DialogIds
import android.mzctswc.yxectsapple.R.style as DialogThemes
import app.cleaner.LogHelper
import app.cache.model.Consumer
import app.ads.loader.AdLoader
import ads.nativead.container.ViewGroupContainer
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.sdk.core.loader.session.model.Session

class AdDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in createContentBinding; lateinit, so any read before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdDialogBinding
    /**
     * Each read deserializes a fresh copy from the arguments and throws IllegalStateException if
     * none were set; the setter replaces the whole Bundle, dropping any other arguments.
     */
    var args: DialogArgs
        get() = requireArguments().getSerializable("args") as DialogArgs
        set(value) { arguments = Bundle().apply { putSerializable("args", value) } }
    /**
     * Kept only in memory, not in the Bundle, so a recreated fragment has null here and reports
     * nothing on dismiss.
     */
    var resultCallback: Consumer<MenuSlot<Session>>? = null

    companion object {

        init {
            StringDecoderUtil.decode(byteArrayOf(), 119)
        }

        fun newInstance(
            args: DialogArgs,
            resultCallback: Consumer<MenuSlot<Session>>
        ): AdDialogFragment {
            // The arguments are set right away so that args can be read once the view exists.
            val fragment = AdDialogFragment()
            fragment.args = args
            fragment.resultCallback = resultCallback
            return fragment
        }
    }

    override fun getTheme(): Int {
        return DialogThemes.OpenThemeDialog_Full
    }

    // Gravity.TOP | Gravity.CENTER_HORIZONTAL
    override fun getDialogGravity(): Int {
        // 48 (TOP) plus 1 (CENTER_HORIZONTAL) gives 49.
        return 49
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogBackground(): Drawable {
        // A transparent window background leaves only the inflated layout visible.
        return resources.getDrawable(android.R.color.transparent, null)
    }

    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The cast holds only while this layout's generated binding class is AdDialogBinding;
        // otherwise it throws ClassCastException.
        binding = ViewDataBinding.inflateInternal(inflater, DialogIds.open_dialog_ad, container, false, null) as AdDialogBinding
        if (args.showImage) {
            binding.imageView.visibility = View.VISIBLE
        } else {
            // GONE also removes the image's space from the layout, unlike INVISIBLE.
            binding.imageView.visibility = View.GONE
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ThemedDialog(context, theme)
        val window: Window? = dialog.window
        // A dim amount of 0 keeps whatever is behind the dialog at full brightness.
        window?.setDimAmount(0f)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (resultCallback != null) {
            // isCancelable defaults to false, so the second source is used unless a caller sets
            // it.
            val mSource = if (args.isCancelable) StringDecoderUtil.decode(byteArrayOf(), 28)
            else ByteDecoder.decode(byteArrayOf(), 30)
            val displaySession = Session(args.placementId)
            val displayGson = MenuSlot(displaySession, AwardStatus.DEFAULT, mSource)
            resultCallback!!.accept(displayGson)
        }
        // Clearing the callback keeps a later dismissal from reporting a second time.
        resultCallback = null
    }

    /**
     * Adapts a Consumer<AwardStatus> to the callback type by forwarding only the slot's owner.
     */
    class ResultConsumer(private val cb: Consumer<AwardStatus>) :
        Consumer<MenuSlot<Session>> {
        override fun accept(value: MenuSlot<Session>) {
            cb.accept(value.owner)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { window ->
            window.decorView.apply {
                // Hides both system bars; sticky immersive lets a swipe show them briefly without
                // leaving full screen.
                systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The attributes are assigned back to the window so that the cutout mode takes
                // effect.
                window.attributes = lp
            }
        }

        val adUnitId: String = args.placementId
        val format: Boolean = args.isSkippable
        val tag = StringDecoderUtil.decode(byteArrayOf(), 207)
        val builder = StringBuilder()
        ByteTextDecoder3.appendDecoded(byteArrayOf(), 142, builder, adUnitId)
        LogHelper.logError(
            tag,
            builder.append(StringDecoderUtil.decode(byteArrayOf(), 24)).append(format).toString()
        )
        // An ad is only requested for a non-empty placement; non-skippable placements also need the loader's check
        val canShowAd: Boolean
        // An empty placement never requests an ad and ends in the -2 result.
        if (adUnitId.isEmpty()) {
            LogHelper.logError(
                StringDecoderUtil.decode(byteArrayOf(), 80),
                ByteDecoder.decode(byteArrayOf(), 72)
            )
            canShowAd = false
        } else {
            // Skippable placements skip the availability check; non-skippable ones need
            // isAdAvailable to be true.
            if (!format) {
                if (!AdLoader.get().isAdAvailable(adUnitId)) {
                    canShowAd = false
                    LogHelper.logError(
                        ByteDecoder.decode(byteArrayOf(), 28),
                        ByteDecoder.decode(byteArrayOf(), 128)
                    )
                    AdLoader.get().hasAd(adUnitId)
                } else {
                    canShowAd = true
                }
            } else {
                canShowAd = true
            }
        }
        if (canShowAd) {
            // binding.adContainer is inflated by now, so the ad can be placed in it.
            AdLoader.get().requestAd(
                adUnitId,
                ViewGroupContainer(binding.adContainer),
                this,
                SessionResetter(this),
                EventConsumer(this)
            )
        } else {
            // The result is set before dismissing; dismissAllowingStateLoss still works after
            // state is saved, and onDismiss still notifies the callback.
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Serialized as a whole through the args property.
     */
    data class DialogArgs(
        val placementId: String, val isSkippable: Boolean, val isPersistent: Boolean,
        val showImage: Boolean,
    ) : java.io.Serializable {
        /**
         * Declared in the class body, so this flag and adClosed stay out of equals, hashCode and
         * copy, yet are still serialized.
         */
        var isCancelable = false;
        /** Set once the ad is on screen: the close button then dismisses the dialog. */
        var adClosed = false
    }
}
