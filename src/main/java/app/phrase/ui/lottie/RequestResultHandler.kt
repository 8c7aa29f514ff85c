package app.phrase.ui.lottie

import com.airbnb.lottie.LottieComposition
import com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding

/** The scratch animation has loaded: the card plays it (its end gives the scratch's reward). */
class RequestResultHandler(private val fragment: HomeFragment) : (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        if (fragment.view != null) {
            val lottieView = (fragment.dataBinding as GameScratchFragmentMirorioBinding).content.lottieView
            lottieView.setComposition(composition)
            lottieView.playAnimation()
        }
    }
}
