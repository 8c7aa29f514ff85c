package app.phrase.ui.lottie

import android.view.View
import app.gold.lottery.animation.LottieOverlay
import com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding

/** Once the scratch button is laid out, the finger guide points at it (40 dp left of its middle, 10 dp down). */
class ScratchButtonLayoutListener(private val fragment: HomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val density = view.resources.displayMetrics.density
        val binding = fragment.dataBinding as GameScratchFragmentMirorioBinding
        LottieOverlay().show(binding.rootLayout, view, view.width / 2 - (40 * density).toInt(), (10 * density).toInt())
    }
}
