/*
 * Renders a native ad into a tip layout: createMainView inflates it through data binding and keeps
 * the binding in viewHolder, and the icon, title, media and clickable views are read from it. It
 * overrides no container, body or call-to-action method. viewHolder is lateinit, so createMainView
 * must run before the other create methods.
 */
package app.ads.nativeview

import app.ads.nativead.R
import app.ads.nativead.binding.TipAdViewHolder
import ads.nativead.renderer.BaseNativeAdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.loader.menu.MenuItem2 as AdRenderConfig
import androidx.databinding.ViewDataBinding

class TipNativeAdView : BaseNativeAdRenderer() {
    lateinit var viewHolder: TipAdViewHolder

    override fun createMainView(context: Context, container: ViewGroup, theme: AdRenderConfig): View {
        val inflater = LayoutInflater.from(context)
        // Inflated unattached, as in the other layouts; container only supplies layout parameters
        // and the caller adds the root.
        viewHolder = ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_tip_native, container, false, null) as TipAdViewHolder
        return viewHolder.root
    }

    override fun createIconView(): ImageView {
        return viewHolder.icon
    }

    override fun createTitleView(): TextView {
        return viewHolder.title
    }

    override fun createMediaView(): ImageView {
        return viewHolder.media
    }

    override fun createClickableView(): View {
        return viewHolder.clickable
    }
}
