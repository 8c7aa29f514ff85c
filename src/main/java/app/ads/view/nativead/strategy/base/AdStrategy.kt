/*
 * Builds a native ad view wrapped in a ScaledFrameLayout. createView gets a MenuItem2 from the
 * subclass's resolveParams, then uses its iconRes both to choose a renderer and as the container's
 * scale mode, and its width and height as the content size. The subclass's onLayoutReady runs once
 * the container has been laid out.
 */
package app.ads.view.nativead.strategy.base

import android.content.Context
import android.view.View
import app.ads.loader.menu.MenuItem2
import ads.nativead.renderer.NativeAdRenderer
import app.ad.strategy.view.widget.ScaledFrameLayout
import ads.view.nativead.AdContainer
import app.timeout.ViewEvent
import app.text.bytes.codec.impl.ByteDecoder
import support.config.ConfigSource
import support.core.text.codec.StringDecoderUtil
import support.render.impl.DefaultRenderer
import support.render.impl.FallbackRenderer
import java.lang.ref.SoftReference

abstract class AdStrategy {

    @JvmField
    var viewRef: SoftReference<View>? = null

    companion object {
        init {
            // 类加载时执行一次字符串解码
            ByteDecoder.decode(byteArrayOf(), 145)
        }
    }

    abstract val type: String

    fun createView(
        menuId: String,
        config: AdContainer,
        primaryRenderer: NativeAdRenderer?,
        fallbackRenderer: NativeAdRenderer?,
        adEvent: ViewEvent
    ): View {
        // A missing context aborts view creation with an exception before resolveParams or any
        // renderer is called.
        val context = config.context ?: throw Exception(StringDecoderUtil.decode(byteArrayOf(), 41))

        val menuItem = resolveParams(context, menuId, config.fragmentActivity, adEvent)
        val typeResId = menuItem.iconRes

        // 动态选择渲染器
        val renderer = when (typeResId) {
            // iconRes 4 picks the fallback renderer. For example, 4 with a null fallbackRenderer
            // gives a new FallbackRenderer, while 0 with a null primaryRenderer gives a new
            // DefaultRenderer.
            4 -> fallbackRenderer ?: FallbackRenderer()
            else -> primaryRenderer ?: DefaultRenderer()
        }

        val scaledContainer = ScaledFrameLayout(context)
        // A container that was just built has usually had no layout pass yet, so the listener
        // branch is the common path.
        if (scaledContainer.isLaidOut && !scaledContainer.isLayoutRequested) {
            onLayoutReady()
        } else {
            scaledContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes onLayoutReady run only for the first
                    // layout change, not again on each later relayout.
                    view.removeOnLayoutChangeListener(this)
                    onLayoutReady()
                }
            })
        }
        // 创建原生视图
        val adView = renderer.createView(context, scaledContainer, menuItem)

        // 将原生视图的内边距转移至容器，并清空原生视图自身内边距
        scaledContainer.setPadding(
            adView.paddingStart,
            adView.paddingTop,
            adView.paddingEnd,
            adView.paddingBottom
        )
        // Clearing the view's own padding keeps the inset from being applied twice, once by the
        // container and again inside the view.
        adView.setPadding(0, 0, 0, 0)
        val contentWidth = menuItem.width
        val contentHeight = menuItem.height
        val scaleMode = menuItem.iconRes

        // 设置 ScaledFrameLayout 的缩放参数
        scaledContainer.apply {
            this.contentWidth = contentWidth
            this.contentHeight = contentHeight
            this.mode = scaleMode
            // 缩放比例固定为 1
            this.scale = 1.0f
        }

        // 将原生视图添加到缩放容器
        scaledContainer.addView(adView)

        return scaledContainer
    }

    abstract fun resolveParams(
        context: Context,
        menuId: String,
        fragmentActivity: ConfigSource,
        adEvent: ViewEvent
    ): MenuItem2

    abstract fun onLayoutReady(): Boolean
}
