package app.phrase.ui.lottie

import androidx.lifecycle.Observer
import com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding

/** Shows each step of the balance's count in the header's wallet. */
class GoldObserver(private val fragment: HomeFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        if (fragment.view != null) {
            (fragment.dataBinding as GameScratchFragmentMirorioBinding).headerToolbar.setWalletBalance(value)
        }
    }
}
