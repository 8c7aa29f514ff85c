/*
 * Supplies fixed tab values to WeatherItem: its drawable, text key, page source route and the
 * click event name sent to EventBroadcaster.
 */
package app.feed.tab

import android.mzctswc.yxectsapple.R
import androidx.fragment.app.Fragment
import app.news.feed2.ContentPageSource
import app.startup2.EventBroadcaster
import app.weather.model.WeatherItem
import io.reactivex.rxjava3.core.Flowable

/**
 * Tab of type 2 whose page source is the /open/tab/video route.
 */
open class FeedTab : WeatherItem() {

    override fun getModel(): Fragment? = null

    override fun getType(): Int = 2

    override fun getId(): Int = R.drawable.start_tab_video

    override fun getKey(): String = "视频"

    override fun observeState(): Flowable<Fragment> = ContentPageSource("/open/tab/video")

    override fun registerAndFlush() {
        // Every call reports the same event name, Z_tab_video_click, once to the shared
        // broadcaster.
        EventBroadcaster.instance.onEvent("Z_tab_video_click")
    }
}
