/*
 * Supplies one WeatherItem tab's fixed values: a drawable id, a text key and an event name that
 * registerAndFlush reports to EventBroadcaster.
 */
package app.feed.tab

import android.mzctswc.yxectsapple.R
import androidx.fragment.app.Fragment
import app.news.feed2.ContentPageSource
import app.startup2.EventBroadcaster
import app.weather.model.WeatherItem
import io.reactivex.rxjava3.core.Flowable

/**
 * Tab of type 1 whose page source is the /open/tab/news route.
 */
open class BaseFeedTab : WeatherItem() {

    override fun getModel(): Fragment? = null

    override fun getType(): Int = 1

    override fun getId(): Int = R.drawable.start_tab_news

    override fun getKey(): String = "资讯"

    /**
     * A new ContentPageSource is built on every call, so two calls give two separate Flowables.
     */
    override fun observeState(): Flowable<Fragment> = ContentPageSource("/open/tab/news")

    override fun registerAndFlush() {
        EventBroadcaster.instance.onEvent("Z_tab_news_click")
    }
}
