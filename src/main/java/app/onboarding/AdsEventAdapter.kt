package app.onboarding

import app.tracking.EventTracker
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Reports that a scene page's animation has loaded and is shown. */
class AdsEventAdapter(private val fragment: BalanceFragment) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        if (fragment.isAdded) {
            EventTracker.getInstance().track(SceneConfig.reportTarget)
        }
    }
}
