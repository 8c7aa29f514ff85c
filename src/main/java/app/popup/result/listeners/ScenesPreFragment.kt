/*
 * Shows a popup scene whose title, icon, message and button labels come from the activity-scoped
 * PopupScenesViewModel. On first visibility it styles the title according to the scene type and
 * hides the secondary button when it has no text. It starts a scene animation anchored on the
 * primary button once that button has been laid out. Button clicks go to separate listeners that
 * report back through resultCallback, which newInstance sets.
 */
package app.popup.result.listeners

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ui.view.fragment.binding.BaseFragment
import app.cache.model.ResultCallback
import app.battery.lifecycle.BatteryMonitor
import app.ads.nativead.AppLayouts
import app.install.util.SceneAnimator
import app.popup.main.databinding.SceneLayoutBinding
import app.popup.ui.PopupScenesViewModel
import app.text.codec.bytes.decode.ByteDecoder
import app.text.format.builder.ByteTextDecoder3
import androidx.fragment.app.Fragment
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class ScenesPreFragment : BaseFragment<SceneLayoutBinding>() {

    val viewModel get() = viewModelLazy.value
    /**
     * Scoped to the activity, so this fragment shares one view model instance with the activity.
     */
    val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }
    /**
     * Reading value in onDestroyView creates the animator even if it was never shown.
     */
    val sceneHelperLazy = lazy { SceneAnimator(ByteDecoder.decode(byteArrayOf(), 79), o0oo00oO.oO0oooOo(byteArrayOf(), 95), true, this) }
    /**
     * Holds the view returned by show so onDestroyView can pass it to dismiss; it stays null when
     * the animation never started.
     */
    var sceneView: View? = null

    var resultCallback: ResultCallback<Fragment, Boolean, Int>? = null

    companion object Factory {
        init {
            ByteDecoder.decode(byteArrayOf(), 146)
        }

        /**
         * The callback lives only in a field, so a fragment the system re-creates through the
         * empty constructor starts with a null callback.
         */
        fun newInstance(resultCallback: ResultCallback<Fragment, Boolean, Int>): ScenesPreFragment {
            val fragment = ScenesPreFragment()
            fragment.resultCallback = resultCallback
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): SceneLayoutBinding {
        return DataBindingUtil.inflate(inflater, AppLayouts.nf_fragment_scenes_batrry_pre, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sceneHelperLazy.value.dismiss(sceneView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val sceneFullDrawable = viewModel.getScene().getContent()
        val dayType = sceneFullDrawable.type
        val dayOfTheWeek = sceneFullDrawable.title
        val spannableString: CharSequence = when (dayType) {
            // Title followed by the current battery level in percent
            17 -> {
                // For the title "Mon" at level 80 this gives "Mon80%", and the span from index 3
                // to 6 colours only "80%".
                val percentageString = "$dayOfTheWeek${BatteryMonitor.state.level}%"
                SpannableString(percentageString).apply {
                    setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(
                                ByteDecoder.decode(
                                    byteArrayOf(),
                                    220
                                )
                            )
                        ), dayOfTheWeek.length, percentageString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            23 -> {
                val prefix = o0oo00oO.oO0oooOo(byteArrayOf(), 197)
                val weekDayString = ByteTextDecoder3.combine(
                    prefix,
                    ByteTextDecoder3.appendDecoded(byteArrayOf(), 192, StringBuilder(dayOfTheWeek))
                )

                SpannableString(weekDayString).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(o0oo00oO.oO0oooOo(byteArrayOf(), 188))),
                        1,
                        3,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // This span starts just after prefix and covers the title's length plus one
                    // character. For a prefix of length 2 and a title of length 3, the range is 2
                    // to 6.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(ByteDecoder.decode(byteArrayOf(), 43))),
                        prefix.length,
                        prefix.length + 1 + dayOfTheWeek.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            else -> dayOfTheWeek
        }

        (binding as SceneLayoutBinding).tvTitle.text = spannableString
        (binding as SceneLayoutBinding).ivIcon.setImageResource(viewModel.getScene().getIconRes())
        (binding as SceneLayoutBinding).tvContent.text = sceneFullDrawable.message
        (binding as SceneLayoutBinding).btnPrimary.text = sceneFullDrawable.primaryText
        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the button.
        if (TextUtils.isEmpty(sceneFullDrawable.secondaryText)) (binding as SceneLayoutBinding).btnSecondary.visibility = View.GONE else {
            (binding as SceneLayoutBinding).btnSecondary.visibility = View.VISIBLE
            (binding as SceneLayoutBinding).btnSecondary.text = sceneFullDrawable.secondaryText
        }
        val primaryButton: View = (binding as SceneLayoutBinding).btnPrimary
        // The animation starts at once only when the button already has a valid layout and the
        // fragment is visible. Otherwise, when no layout exists yet, a layout-change listener is
        // added. If the button is laid out but the fragment is hidden, neither happens.
        if (primaryButton.isLaidOut && !primaryButton.isLayoutRequested) {if (isVisible) {sceneView = sceneHelperLazy.value.show(binding.clContainer, binding.btnPrimary, distance = 130f)}} else primaryButton.addOnLayoutChangeListener(ResultLayoutChangeListener(this))
        binding.btnPrimary.setOnClickListener(ResultButtonClickListener(this))
        binding.btnSecondary.setOnClickListener(PreSceneClickListener(this))
    }
}
