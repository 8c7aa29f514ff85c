/*
 * Adds a looping or one-shot Lottie animation to a container, placed relative to an anchor view.
 * The constructor holds the asset folder, the animation file and whether to repeat forever. show
 * reads both views' window positions and builds a LottieAnimationView that starts playing before
 * it is attached. It sizes that view as a square of sizeDp converted to pixels, adds it to the
 * container and returns it.
 */
package app.gold.lottery.animation

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import shared.strings.codec.StringDecoderUtil

class LottieOverlay(
    var imageFolder: String = StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 39),
    var animationFile: String = StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 204),
    var repeatAnimation: Boolean = true
) {
    fun show(
        container: ViewGroup,
        anchorView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        val parentLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        container.getLocationInWindow(parentLocation)
        anchorView.getLocationInWindow(anchorLocation)

        val context = container.context
        val animationView = LottieAnimationView(context).apply {
            // an animation that can't be loaded (its asset name is a hidden string) leaves the guide out
            setFailureListener { android.util.Log.w(LottieOverlay::class.java.simpleName, it) }
            setImageAssetsFolder(imageFolder)
            setAnimation(animationFile)
            if (repeatAnimation) {
                repeatCount = LottieDrawable.INFINITE
            }
            playAnimation()
        }

        val sizePx = DensityUtils.dpToPx(sizeDp).toInt()
        animationView.x =
            (anchorLocation[0] - parentLocation[0] + anchorView.width / 2).toFloat() + offsetX
        // The left edge sits at the anchor's horizontal center, while the square is centered
        // vertically on the anchor. For example, an anchor 100 px tall with sizePx 60 puts the top
        // 20 px below the anchor's top, before offsetY is added.
        animationView.y =
            (anchorLocation[1] - parentLocation[1] + (anchorView.height - sizePx) / 2).toFloat() + offsetY

        container.addView(
            animationView,
            ViewGroup.LayoutParams(sizePx, sizePx)
        )

        return animationView
    }
}
