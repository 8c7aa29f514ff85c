/*
 * Reacts to startup state changes on the splash ad screen by first marking the fragment's startup
 * token consumed. When the state is none, it shows a banner and waits for the result; otherwise it
 * sets status -3 and shows the splash ad.
 */
package app.launch2

import androidx.lifecycle.Observer
import com.app.core.ads.engine.AppEngine
import com.app.core.state.StartupState
import com.app.ui.databinding.FragmentSplashAdBinding
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class SplashStateObserver<T>(@JvmField val fragment: SplashAdFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val status = value as StartupState
        val token = fragment.startupToken
        if (token != null) {
            // compareAndSet only turns false into true, so later changes leave the token consumed.
            token.consumed.compareAndSet(false, true)
        }
        if (status.isNone) {
            val key = o0oo00oO.oO0oooOo(byteArrayOf(), 229)
            val ads = AppEngine.factory()
            val binding = fragment.binding() as FragmentSplashAdBinding
            val container = binding.adContainer
            val lifecycleOwner = fragment.getViewLifecycleOwner()
            // The banner result goes to StartupStateHandler, which sets the status from then on.
            ads.showBanner(key, container, lifecycleOwner, StartupStateHandler(fragment))
            return
        }
        val vm = SplashAdFragment.getViewModel(fragment)
        vm.setStatus(-3)
        SplashAdFragment.showSplashAd(fragment)
    }
}
