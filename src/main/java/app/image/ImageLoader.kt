/*
 * Contract for loading any image source into an ImageView with error, placeholder and fallback
 * resources and a timeout, returning whether it succeeded.
 */
package app.image

import android.widget.ImageView

interface ImageLoader {
    /**
     * 加载图片
     */
    fun load(imageView: ImageView, any: Any, errorResId: Int, placeholderResId: Int, fallbackResId: Int, timeout: Int): Boolean

    /**
     * 加载备用图片
     */
    fun loadFallback(imageView: ImageView, any: Any, errorResId: Int, placeholderResId: Int, fallbackResId: Int, timeout: Int): Boolean
}
