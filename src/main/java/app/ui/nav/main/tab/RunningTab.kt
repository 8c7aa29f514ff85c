/*
 * Describes a WeatherItem tab with no preset fragment and a fixed type, drawable and label. Its
 * page comes from a ContentPageSource only while AppStarter reports the SDK as enabled.
 * registerAndFlush reports an event through EventBroadcaster.
 */
package app.ui.nav.main.tab

import android.mzctswc.yxectsapple.R
import app.news.feed2.ContentPageSource
import app.startup2.AppStarter
import app.startup2.EventBroadcaster
import app.weather.model.WeatherItem
import io.reactivex.rxjava3.core.Flowable
import androidx.fragment.app.Fragment

class RunningTab : WeatherItem() {

    override fun getModel(): Fragment? = null

    override fun getType(): Int {
        return 1300
    }

    override fun getId(): Int {
        return R.drawable.phz
    }

    override fun getKey(): String {
        return "走路"
    }

    /**
     * The SDK check runs on every call, so callers must handle null. While the SDK is enabled,
     * each call builds a new source for /walk/fm/home.
     */
    override fun observeState(): Flowable<Fragment>? {
        return if (!AppStarter.isSdkEnabled()) null
        else ContentPageSource("/walk/fm/home")
    }

    override fun registerAndFlush() {
        EventBroadcaster.instance.onEvent("nav_running")
    }
}
