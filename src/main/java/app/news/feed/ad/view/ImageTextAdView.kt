/*
 * Renders a native ad in an image-and-text layout. createMainView inflates the binding and returns
 * its root, and the other create methods hand the base renderer the binding's media, clickable,
 * container, title and call-to-action views.
 */
package app.news.feed.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.loader.menu.MenuItem2
import ads.nativead.renderer.BaseNativeAdRenderer
import app.modules.news.feed.databinding.NewsAdImageTextBinding

class ImageTextAdView : BaseNativeAdRenderer() {

    /**
     * Null until createMainView runs, so every getter returns null before then; each
     * createMainView call replaces it.
     */
    private var binding: NewsAdImageTextBinding? = null

    override fun createMediaView(): ImageView? {
        return binding?.media
    }

    override fun createClickableView(): View? {
        return binding?.clickable
    }

    override fun createContainerView(): ViewGroup? {
        return binding?.container
    }

    override fun createTitleView(): TextView? {
        return binding?.title
    }

    override fun createCallToActionView(): TextView? {
        return binding?.cta
    }

    override fun createMainView(context: Context, group: ViewGroup, item: MenuItem2): View {
        val inflater = LayoutInflater.from(context)
        // Not attached to group; group only supplies layout params, and the caller adds the
        // returned root.
        binding = NewsAdImageTextBinding.inflate(inflater, group, false)
        return binding!!.root
    }
}
