/*
 * Builds a white, rounded banner container, sizes and places it inside a WebView from an anchor
 * point, and hands it to the ad loader to fill. Run first reads the real and app display metrics.
 * It then reads an inset height, used only when a resource flag is on, and a reflective lookup can
 * override that flag. Next it derives the banner's top, width and horizontal offset, and replaces
 * the WebView's children with the banner.
 */
package app.binding.h5.banner

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.loader.AdLoader
import app.ads.core.sdk.api.PlacementRegistry
import app.ads.webdraw.WebDrawActivity
import app.security.text.codec.impl.StringCipher
import app.view.widget.shape.round.drawable.corner.CornerDrawable
import text.codec.support.runtime.StringDecoderUtil
import ui.common.kit.util.DensityUtil

class BannerPlacer(
    val config: WebDrawActivity.WebDrawCallback,
    val context: Context,
    val webView: WebView,
    val anchorY: Int,
    val anchorX: Int,
) : Runnable {

    override fun run() {
        val banner = FrameLayout(context)
        val realMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealMetrics(realMetrics)

        val appContext = context.applicationContext
        val resources = appContext.resources
        val flagResId = resources.getIdentifier(
            StringDecoderUtil.decode(byteArrayOf(), 93),
            StringDecoderUtil.decode(byteArrayOf(), 143),
            StringDecoderUtil.decode(byteArrayOf(), 71),
        )
        // A missing resource (id 0) leaves the flag off.
        var insetEnabled = if (flagResId > 0) resources.getBoolean(flagResId) else false

        // An optional override of the resource flag, read through reflection
        try {
            // Any exception keeps the resource value, and so does a result that matches neither
            // string; only the two matched results force the flag.
            val cls = Class.forName(StringDecoderUtil.decode(byteArrayOf(), 0))
            val get = cls.getMethod(StringCipher.decode(byteArrayOf(), 61), String::class.java)
            val ret = get.invoke(cls, StringDecoderUtil.decode(byteArrayOf(), 38)) as String
            if (StringDecoderUtil.decode(byteArrayOf(), 96) == ret) {
                insetEnabled = false
            } else if (StringCipher.decode(byteArrayOf(), 25) == ret) {
                insetEnabled = true
            }
        } catch (e: Exception) {
        }

        val insetHeight: Int = if (insetEnabled) {
            val insetResources = appContext.resources
            val resourceId = insetResources.getIdentifier(
                StringDecoderUtil.decode(byteArrayOf(), 25),
                StringCipher.decode(byteArrayOf(), 8),
                StringCipher.decode(byteArrayOf(), 244),
            )
            // The inset is in pixels, and 0 when the flag is off or the dimension is missing.
            if (resourceId > 0) insetResources.getDimensionPixelSize(resourceId) else 0
        } else {
            0
        }

        val screenWidth1 = realMetrics.widthPixels
        val screenHeight1 = realMetrics.heightPixels
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // This is the real screen height minus the WebView height, in pixels.
        val statusBarHeight = screenHeight1 - webView.height
        val webViewContext = webView.context
        val padding = DensityUtil.dpToPx(webViewContext, 24)
        val webViewHeight1 = statusBarHeight - padding - insetHeight
        // Padding and insetHeight cancel, so this equals webView.height; for example, a real
        // height of 2400 and a WebView height of 2200 give 200 above, then 2200 here.
        val webViewHeight2 = screenHeight1 - webViewHeight1 - padding - insetHeight
        val topOffsetDp = 40
        // The anchor, less 40dp, becomes a fraction of the display height, and that fraction is
        // scaled onto the WebView height to give the ad's top.
        val ratioY = (anchorY - DensityUtil.dpToPx(webViewContext, topOffsetDp)).toFloat() / screenHeight
        val ratioX = anchorX.toFloat() / screenWidth
        val adTopY = ratioY * webViewHeight2
        val adLeftX = ratioX * screenWidth1

        val margin = DensityUtil.dpToPx(webViewContext, 10)
        val sideInset = DensityUtil.dpToPx(webViewContext, 36)
        val doubleMargin = margin + margin
        // This reduces to (webView.height - adTopY - 2*margin) * 4/2.3 - sideInset - 2*margin; for
        // example, with 2200, 1600, a margin of 30 and a sideInset of 108, 540 * 4/2.3 is 939.1,
        // and minus 168 it truncates to 771.
        var adWidth = (((screenHeight1 - (webViewHeight1 + adTopY + padding) - insetHeight - doubleMargin) * 4 / 2.3) - sideInset - doubleMargin).toInt()

        // The defaults are MATCH_PARENT width and WRAP_CONTENT height.
        val layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // When the banner is wider than the real screen, adLeftX is trimmed from both sides.
        if (adWidth > screenWidth1) {
            adWidth = screenWidth1 - adLeftX.toInt() * 2
        }
        // A width of zero or less keeps MATCH_PARENT.
        if (adWidth > 0) {
            layoutParams.width = adWidth
        }

        banner.layoutParams = layoutParams
        // The banner is centred by half the leftover width, and integer division drops an odd
        // pixel.
        banner.translationX = ((screenWidth1 - adWidth) / 2) * 1.0f
        banner.translationY = (adTopY + margin) * 1.0f

        val cornerDrawable = CornerDrawable(null, Color.WHITE)
        // The drawable is redrawn only when the radius actually changes.
        if (cornerDrawable.radius != 8.0f) {
            cornerDrawable.radius = 8.0f
            cornerDrawable.invalidateSelf()
        }
        banner.setBackgroundDrawable(cornerDrawable)

        // Earlier children are removed so the WebView holds a single banner.
        webView.removeAllViews()
        webView.addView(banner)

        // Without an activity the banner is still placed, but no ad is requested.
        if (config.activity != null) {
            val adKey = config.pendingUrl
            config.adContainer = banner
            val info = PlacementRegistry.instance.get().findItem(adKey)
            // A key with no registry entry falls back to an empty type.
            val adType = info?.type ?: ""
            AdLoader.factory.get().showBanner(adKey, banner, config.activity, BalanceFragment(adType, adKey, config, banner))
        }
    }
}
