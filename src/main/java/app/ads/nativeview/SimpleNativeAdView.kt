/*
 * Renders a native ad into a simple layout with the same flow: createMainView inflates it by data
 * binding and stores the binding in viewHolder, then each create method returns one view from it.
 * No animation is started, and a call-to-action view is offered where the full layout offers icon
 * and body views. createMainView has to be called before the other methods because viewHolder is
 * lateinit.
 */
package app.ads.nativeview

import app.ads.nativead.R
import app.ads.nativead.binding.SimpleAdViewHolder
import ads.nativead.renderer.BaseNativeAdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.loader.menu.MenuItem2 as AdRenderConfig
import androidx.databinding.ViewDataBinding

class SimpleNativeAdView : BaseNativeAdRenderer() {
    lateinit var viewHolder: SimpleAdViewHolder

    override fun createMainView(context: Context, container: ViewGroup, theme: AdRenderConfig): View {
        val inflater = LayoutInflater.from(context)
        // Each call replaces viewHolder, so the other methods return views from the layout
        // inflated most recently.
        viewHolder = ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_simple_native, container, false, null) as SimpleAdViewHolder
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

    override fun createCallToActionView(): TextView {
        return viewHolder.callToAction
    }

    override fun createMediaView(): ImageView {
        return viewHolder.media
    }
}
