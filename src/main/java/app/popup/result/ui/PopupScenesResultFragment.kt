/*
 * Shows the result screen of the scenes popup. Its view model is shared with the activity, so the
 * config and navigator come from that shared instance. When the fragment first becomes visible, it
 * logs the configured event, plays the animation, and fills the footer and icon text from the
 * navigator's current entry. After the configured delay, it reports a positive result once through
 * resultCallback.
 */
package app.popup.result.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.nativead.AppLayouts
import app.base.BaseFragment
import app.cache.model.ResultCallback2
import app.databinding.ScenesResultBinding
import app.popup.ui.PopupScenesViewModel
import app.popup.ui.currentEntry
import app.startup2.EventBroadcaster as InstallLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class PopupScenesResultFragment : BaseFragment() {
    @JvmField
    var resultCallback: ResultCallback2<Fragment, Boolean>? = null
    companion object{
        init {
            // Decoded once at class load; the result is unused
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (211 xor tagBytes[0].toInt()).toByte()
            String(tagBytes, Charsets.UTF_8)
        }
    }

    @JvmField
    val viewModelLazy: kotlin.Lazy<PopupScenesViewModel> = kotlin.lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    val viewModel: PopupScenesViewModel
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ViewDataBinding.inflateInternal<ScenesResultBinding>(
            inflater, AppLayouts.nf_fragment_scenes_result, container, false, null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        InstallLogger.dispatchWithParams(
            viewModel.config.eventName,
            mapOf(o0oo00oO.oO0oooOo(byteArrayOf(), 27) to o0oo00oO.oO0oooOo(byteArrayOf(), 64))
        )

        viewScope.launch {
            // The delay is given in seconds and converted to milliseconds here, so 3 becomes 3000
            // ms.
            delay(viewModel.config.delaySeconds * 1000L)
            // The qualified this is needed because inside launch, a plain this refers to the
            // coroutine scope.
            resultCallback?.onResult(this@PopupScenesResultFragment, true)
            resultCallback = null
        }

        with(binding() as ScenesResultBinding) {
            animationView.apply {
                imageAssetsFolder = o0oo00oO.oO0oooOo(byteArrayOf(), 208)
                setAnimation(o0oo00oO.oO0oooOo(byteArrayOf(), 68))
                playAnimation()
            }
            val entry = viewModel.navigator.currentEntry()
            footerText.text = entry.footerText
            iconText.text = entry.icon
        }
    }
}
