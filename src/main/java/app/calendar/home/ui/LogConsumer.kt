/*
 * Logs the owner of each ad menu slot it receives and does nothing else with the slot.
 */
package app.calendar.home.ui

import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.cache.xlog.BaiduSource

/**
 * A single shared instance serves every type 3 ad load in HomeMultiAdapter.
 */
object LogConsumer :Consumer<MenuSlot<Session>> {
    override fun accept(t: MenuSlot<Session>) {
        (t as MenuSlot<*>).apply {
            BaiduSource.log("adresult-->${(t as MenuSlot<*>).owner}")

        }
    }
}
