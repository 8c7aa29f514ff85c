/*
 * Renders a native ad in a media layout with a video binding. createMainView inflates it and
 * returns its root, and the getters pass the media, clickable, container and title views on. No
 * call-to-action view is overridden here, so the base class's version applies.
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
import app.modules.news.feed.databinding.NewsAdMediaVideoBinding

/**
 * 媒体广告视图。
 */
class MediaVideoAdView : BaseNativeAdRenderer() {

    private var binding: NewsAdMediaVideoBinding? = null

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

    override fun createMainView(context: Context, group: ViewGroup, item: MenuItem2): View {
        val inflater = LayoutInflater.from(context)
        // Replaces any earlier binding; not attached to group.
        binding = NewsAdMediaVideoBinding.inflate(inflater, group, false)
        return binding!!.root
    }
}
