/*
 * Builds a loader session from the request's id and properties, then hands it with the activity to
 * AdLoader. Every slot state the loader reports is passed on unchanged to the caller's consumer.
 */
package app.sdk.reward

import android.app.Activity
import ads.nativead.container.ActivityContainer
import app.ad.dEav
import app.ads.loader.AdLoader
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer

/** Shows a reward ad through the app's [AdLoader]; [callback] gets each of its states. */
object RewardAdLoader {

    @JvmStatic
    fun show(activity: Activity, request: dEav, preload: Boolean, callback: Consumer<in MenuSlot<*>>) {
        val session = Session(request.id)
        val properties = HashMap<String, String>()
        // Each property is added only when it is non-null, so a request with neither value leaves
        // an empty map on the session.
        request.OOOO000?.let { properties["scene"] = it }
        request.oOO0O0o0_4?.let { properties["extra"] = it }
        session.properties = properties
        AdLoader.get().loadAd(session, ActivityContainer(activity), Consumer<MenuSlot<Session>> { callback.accept(it) })
    }
}
