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

class CameraTab : WeatherItem() {

    override fun getModel(): Fragment? = null

    override fun getType(): Int {
        return 802
    }

    override fun getId(): Int {
        return R.drawable.o9
    }

    override fun getKey(): String {
        return "修图"
    }

    /**
     * Because the return type is nullable, callers must handle null here. The SDK check runs on
     * every call, not once when the tab is built.
     */
    override fun observeState(): Flowable<Fragment>? {
        // Gives the /quavilor/fragment/cutout source only while the SDK is enabled; otherwise null.
        return if (AppStarter.isSdkEnabled()) {
            ContentPageSource("/quavilor/fragment/cutout")
        } else {
            null
        }
    }

    override fun registerAndFlush() {
        EventBroadcaster.instance.onEvent("Z_tab_CAMERA_click")
    }
}
