/*
 * Declares the three calls an ad source answers: counting ready ads for an id, loading an ad into
 * a host with a result callback, and checking an id.
 */
package app.ads.loader

import app.ui.host.HostPresenter
import app.ui.host.ScreenHost
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer

interface AdSource {
    fun getAdCount(id: String): Int
    /**
     * AdLoader wraps the callback before forwarding here; with no source installed, it reports
     * ERROR itself and returns null.
     */
    fun loadAd(session: Session, host: ScreenHost, slot: Consumer<MenuSlot<Session>>): HostPresenter?
    fun checkAd(id: String, slot: Consumer<MenuSlot<Session>>): Boolean
}
