package app.ui.nav.main.tab

import android.mzctswc.yxectsapple.R
import app.news.feed2.ContentPageSource
import app.startup2.EventBroadcaster
import app.weather.model.WeatherItem
import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oOOO_2
import o0o00000.o0OOOO0O.OOOO000.O00O0oO_2

/**
 * Tab of type 400 whose page source is the /fmPlay/gamefm route.
 */
class PuzzleTab : WeatherItem() {

    override fun getModel(): O00O0oO_2? = null

    override fun getType(): Int {
        return 400
    }

    override fun getId(): Int {
        return R.drawable.dj1
    }

    override fun getKey(): String {
        return "wifi"
    }

    override fun observeState(): oOOO_2<O00O0oO_2> {
        return ContentPageSource("/fmPlay/gamefm")
    }

    /**
     * Only logs the click event; nothing is registered or flushed here.
     */
    override fun registerAndFlush() {
        EventBroadcaster.instance.onEvent("Z_tab_puzzle_click")
    }
}
