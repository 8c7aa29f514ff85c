/*
 * Gives WeatherItem the constant values of one tab: a drawable id, a text key, a ContentPageSource
 * route and an event name.
 */
package app.feed.tab

import android.mzctswc.yxectsapple.R
import androidx.fragment.app.Fragment
import app.news.feed2.ContentPageSource
import app.startup2.EventBroadcaster
import app.weather.model.WeatherItem
import io.reactivex.rxjava3.core.Flowable

/**
 * Tab of type 4 whose page source is the /open/tab/e_commerce route.
 */
open class SimpleFeedTab : WeatherItem() {

    /**
     * Returns null, so the tab holds no Fragment itself; its page comes through observeState.
     */
    override fun getModel(): Fragment? = null

    override fun getType(): Int = 4

    override fun getId(): Int = R.drawable.start_tab_shop

    override fun getKey(): String = "商城"

    override fun observeState(): Flowable<Fragment> = ContentPageSource("/open/tab/e_commerce")

    override fun registerAndFlush() {
        EventBroadcaster.instance.onEvent("Z_tab_e_commerce_click")
    }
}
