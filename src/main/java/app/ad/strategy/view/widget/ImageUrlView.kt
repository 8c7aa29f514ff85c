/*
 * Loads a remote image into an image view once per URL, waiting until layout so the request can be
 * sized to the view. setImageUrl stores a new URL, clears the loaded flag and asks for layout. The
 * next onLayout then claims the flag and asks ImageLoaderImpl for an image the size of the view's
 * larger side, or for a 360 by 640 dp default when the view has no size yet.
 */
package app.ad.strategy.view.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.ImageLoaderImpl
import core.text.codec.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class ImageUrlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context, attrs, defStyleAttr
) {
    @JvmField
    var imageUrl: String = ""
    @JvmField
    var loaded = AtomicBoolean(false)

    fun setImageUrl(imageUrl: String) {
        // Setting the same URL again does nothing, so it neither reloads the image nor triggers a
        // layout.
        if (imageUrl != this.imageUrl) {
            this.imageUrl = imageUrl
            // 修改图片地址，也允许再次加载。
            this.loaded.set(false)
            // 通知重新布局
            this.requestLayout()
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // 先使用默认的布局。
        super.onLayout(changed, left, top, right, bottom)

        // 布局的宽度
        val layoutWidth = right - left
        // 布局的高度
        val layoutHeight = bottom - top

        // 避免重复加载图片
        if (imageUrl.isNotEmpty()) {
            // compareAndSet lets only the first layout after a URL change start a load; later
            // layout passes skip it until setImageUrl resets the flag.
            if (this.loaded.compareAndSet(false, true)) {
                when {
                    // 这时候可能还没有布局，给个默认值。
                    layoutWidth <= 0 && layoutHeight <= 0 -> {
                        // Converts dp to pixels with rounding; at density 2.0 this gives 720 by
                        // 1280 pixels.
                        val width = (Resources.getSystem().displayMetrics.density * 360.0f + 0.5f).toInt()
                        val height = (Resources.getSystem().displayMetrics.density * 640.0f + 0.5f).toInt()
                        ImageLoaderImpl.getInstance().loadImage(this, this.imageUrl, 0, width, height)
                    }

                    // 按最大边加载。
                    else -> {
                        // The target is a square of the larger side, so a 300 by 200 layout asks
                        // for 300 by 300; a view with only one side of zero still uses the other
                        // side.
                        val tempSize = max(layoutWidth.toDouble(), layoutHeight.toDouble()).toInt()
                        ImageLoaderImpl.getInstance().loadImage(this, this.imageUrl, 0, tempSize, tempSize)
                    }
                }
            }
        }
    }

    companion object {
        init {
            // 类加载时调用解码器
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }
}
