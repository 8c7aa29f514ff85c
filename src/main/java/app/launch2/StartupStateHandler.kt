package app.launch2

import android.graphics.drawable.ColorDrawable
import com.adkit.core.internal.util.log.AdLog
import app.ads.loader.menu.MenuSlot
import app.cache.model.Consumer
import com.app.ui.databinding.FragmentSplashAdBinding
import app.screen.lifecycle.AppLog
import com.support.util.text.crypt.StringCodec
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

/**
 * Handles a banner load result by branching on the ordinal of the slot's owner. Ordinal 3 shows
 * the ad image on a white background. Ordinals 7 and 6 set status -2 or -3 and fall back to the
 * splash ad. Ordinal 4 only sets status -1, and any other ordinal changes nothing.
 */
class StartupStateHandler<T>(@JvmField val fragment: SplashAdFragment) : Consumer<T> {
    override fun accept(value: T) {
        val slot = value as MenuSlot<*>
        // The debug message is built only when level 1 is loggable, so no string work happens
        // otherwise.
        if (AdLog.isLoggable(1)) {
            val message = StringCodec.decode(byteArrayOf(), 171) + slot.owner
            AppLog.debug(message)
        }
        // Branching on ordinal ties behaviour to the enum's declaration order, so reordering its
        // constants changes which branch runs.
        when (slot.owner.ordinal) {
            3 -> {
                val binding = fragment.binding() as FragmentSplashAdBinding
                val view = binding.adContainer
                // ColorDrawable(-1) is 0xFFFFFFFF, which is opaque white.
                view.setBackgroundDrawable(ColorDrawable(-1))
                val imageBinding = fragment.binding() as FragmentSplashAdBinding
                val adImage = imageBinding.adImage
                AdLog.showImage(adImage)
            }
            7 -> {
                if (AdLog.isLoggable(3)) {
                    AppLog.warn(o0oo00oO.oO0oooOo(byteArrayOf(), 78))
                }
                val viewModel = SplashAdFragment.getViewModel(fragment)
                viewModel.setStatus(-2)
                SplashAdFragment.showSplashAd(fragment)
            }
            6 -> {
                val viewModel2 = SplashAdFragment.getViewModel(fragment)
                viewModel2.setStatus(-3)
                SplashAdFragment.showSplashAd(fragment)
            }
            4 -> {
                val viewModel3 = SplashAdFragment.getViewModel(fragment)
                // Unlike 6 and 7, this branch does not call showSplashAd, so the screen stays as
                // it is.
                viewModel3.setStatus(-1)
            }
        }
    }
}
