/*
 * Forwards image loading to a delegate ImageLoader held through Holder, and callers reach it as
 * one shared instance through getInstance. Each six-argument load or loadFallback call asks
 * getImageLoader for the delegate and runs the same-named method on it. When no delegate is set,
 * the call returns false and the absence is logged through ImageLogHelper.
 */
package app.image

import android.widget.ImageView
import app.cache.base.Holder
import app.cache.model.Consumer

/**
 * 图片加载工具类
 */
class ImageLoaderImpl : Holder<ImageLoader>(), ImageLoader {

    /**
     * 加载图片
     */
    fun loadImage(imageView: ImageView, any: Any, errorResId: Int = 0, placeholderResId: Int = 0, fallbackResId: Int = 0): Boolean =
        load(imageView, any, errorResId, errorResId, placeholderResId, fallbackResId)

    /**
     * 获取图片提供者
     */
    fun getImageLoader(consumer: Consumer<*>? = null): ImageLoader? {
        val loader = delegate
        // A missing delegate is only logged here, so callers get null and decide what that means.
        if (loader == null) {
            ImageLogHelper.info(
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 244),
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 43)
            )
        }
        return loader
    }

    /**
     * 加载图片
     */
    override fun load(imageView: ImageView, any: Any, errorResId: Int, placeholderResId: Int, fallbackResId: Int, timeout: Int): Boolean = getImageLoader()?.run {
        // Inside run the receiver is the delegate, so this calls the delegate's load rather than
        // this class's override.
        load(imageView, any, errorResId, placeholderResId, fallbackResId, timeout)
    } ?: false

    /**
     * 使用Loader加载图片
     */
    fun loadFallback(imageView: ImageView, any: Any, errorResId: Int = 0, placeholderResId: Int = 0, fallbackResId: Int = 0): Boolean =
        loadFallback(imageView, any, errorResId, errorResId, placeholderResId, fallbackResId)

    /**
     * 使用Loader加载图片
     */
    override fun loadFallback(imageView: ImageView, any: Any, errorResId: Int, placeholderResId: Int, fallbackResId: Int, timeout: Int): Boolean = getImageLoader()?.run {
        loadFallback(imageView, any, errorResId, placeholderResId, fallbackResId, timeout)
    } ?: false

    companion object LoaderCompanion {
        /**
         * lazy builds the instance on the first getInstance call and returns that same object on
         * every later call.
         */
        private val lazyInstance = lazy { ImageLoaderImpl() }

        // 类加载时解码一个常量，结果未使用
        init {
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 126)
        }

        fun getInstance(): ImageLoaderImpl = lazyInstance.value
    }
}
