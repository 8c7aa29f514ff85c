package app.ui.nav.main.tab

import android.mzctswc.yxectsapple.R
import app.news.feed2.ContentPageSource
import app.startup2.AppStarter
import app.startup2.EventBroadcaster
import app.weather.model.WeatherItem
import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oOOO_2
import o0o00000.o0OOOO0O.OOOO000.O00O0oO_2

class CameraTab : WeatherItem() {

    override fun getModel(): O00O0oO_2? = null

    override fun getType(): Int {
        return 802
    }

    override fun getId(): Int {
        return R.drawable.o9
    }

    override fun getKey(): String {
        return "修图"
    }

    override fun observeState(): oOOO_2<O00O0oO_2>? {
        // Gives the /quavilor/fragment/cutout source only while the SDK is enabled; otherwise null.
        return if (AppStarter.isSdkEnabled()) {
            ContentPageSource("/quavilor/fragment/cutout")
        } else {
            null
        }
    }

    /**
     * Only logs the click event; nothing is registered or flushed here.
     */
    override fun registerAndFlush() {
        EventBroadcaster.instance.onEvent("Z_tab_CAMERA_click")
    }
}
