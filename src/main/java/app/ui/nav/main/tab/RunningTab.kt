package app.ui.nav.main.tab

import android.mzctswc.yxectsapple.R
import app.news.feed2.ContentPageSource
import app.startup2.AppStarter
import app.startup2.EventBroadcaster
import app.weather.model.WeatherItem
import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oOOO_2
import o0o00000.o0OOOO0O.OOOO000.O00O0oO_2

/**
 * Tab of type 1300 whose page source is the /walk/fm/home route.
 */
class RunningTab : WeatherItem() {

    override fun getModel(): O00O0oO_2? = null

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
     * Null while AppStarter reports the SDK disabled, so the tab then has no page source.
     */
    override fun observeState(): oOOO_2<O00O0oO_2>? {
        return if (!AppStarter.isSdkEnabled()) null
        else ContentPageSource("/walk/fm/home")
    }

    override fun registerAndFlush() {
        EventBroadcaster.instance.onEvent("nav_running")
    }
}
