/*
 * Describes a WeatherItem tab with no preset fragment and a fixed type, drawable and label. Its
 * page fragment comes from a ContentPageSource for the /v_cl/fragment/home route, and
 * registerAndFlush reports an event through EventBroadcaster.
 */
package app.ui.nav.main.tab

import android.mzctswc.yxectsapple.R
import app.news.feed2.ContentPageSource
import app.startup2.EventBroadcaster
import app.weather.model.WeatherItem
import io.reactivex.rxjava3.core.Flowable
import androidx.fragment.app.Fragment

class AccelerateTab : WeatherItem() {

    override fun getModel(): Fragment? = null

    override fun getType(): Int {
        return 300
    }

    override fun getId(): Int {
        return R.drawable.m9r
    }

    override fun getKey(): String {
        return "清理"
    }

    /**
     * Each call builds a new ContentPageSource rather than reusing an earlier one.
     */
    override fun observeState(): Flowable<Fragment> {
        return ContentPageSource("/v_cl/fragment/home")
    }

    override fun registerAndFlush() {
        EventBroadcaster.instance.onEvent("Z_tab_accelerate_click")
    }
}
