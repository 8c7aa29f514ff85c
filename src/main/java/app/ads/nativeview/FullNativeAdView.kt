/*
 * Renders a native ad into a full layout. createMainView inflates that layout through data
 * binding, keeps the binding in viewHolder and starts a looping Lottie animation. The other create
 * methods then return views taken from that same binding. createMainView must run first, since
 * reading the lateinit viewHolder before it is set throws UninitializedPropertyAccessException.
 * The theme argument is not read.
 */
package app.ads.nativeview

import app.ads.nativead.R
import app.ads.nativead.binding.FullAdViewHolder
import ads.nativead.renderer.BaseNativeAdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.loader.menu.MenuItem2 as AdRenderConfig
import androidx.databinding.ViewDataBinding
import lib.common.util.strings.StringDecoderUtil

class FullNativeAdView : BaseNativeAdRenderer() {
    lateinit var viewHolder: FullAdViewHolder

    override fun createMainView(context: Context, container: ViewGroup, theme: AdRenderConfig): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the root comes back unattached and the caller decides where to
        // add it; container only supplies layout parameters.
        viewHolder = ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_full_native, container, false, null) as FullAdViewHolder
        viewHolder.lottieView.apply {
            // The assets folder and the animation name both come from StringDecoderUtil.decode,
            // and both are set before playAnimation starts playback.
            setImageAssetsFolder(StringDecoderUtil.decode(byteArrayOf(), 175))
            setAnimation(StringDecoderUtil.decode(byteArrayOf(), 143))
            // -1 repeats the animation without end
            repeatCount = -1
            playAnimation()
        }
        return viewHolder.root
    }

    override fun createContainerView(): ViewGroup {
        return viewHolder.container
    }

    override fun createClickableView(): View {
        return viewHolder.clickable
    }

    override fun createTitleView(): TextView {
        return viewHolder.title
    }

    override fun createBodyView(): TextView {
        return viewHolder.body
    }

    override fun createIconView(): ImageView {
        return viewHolder.icon
    }

    override fun createMediaView(): ImageView {
        return viewHolder.media
    }
}
