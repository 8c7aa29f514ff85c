package app.news.ad

import ads.nativead.renderer.NativeAdRenderer
import app.news.feed.ad.view.ImageTextAdView
import app.news.feed.ad.view.MediaSimpleAdView

/** The renderers of a news-list ad slot: image and text first, the plain media style as the alternative. */
object FeedAdDefaults {
    fun mainSpec(): NativeAdRenderer = ImageTextAdView()

    fun altSpec(): NativeAdRenderer = MediaSimpleAdView()
}
