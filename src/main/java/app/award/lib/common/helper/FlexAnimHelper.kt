package app.award.lib.common.helper

import android.view.View
import android.view.ViewGroup
import app.gold.lottery.animation.LottieOverlay

/** The finger guide over an award dialog's button (the games' Lottie overlay). */
class FlexAnimHelper {
    private val overlay = LottieOverlay()

    fun show(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int): View =
        overlay.show(container, anchor, offsetX, offsetY)
}
