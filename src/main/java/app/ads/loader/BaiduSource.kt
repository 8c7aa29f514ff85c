package app.ads.loader

import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer

/** Hands each result of a load on to the caller's consumer, with a log line. */
class BaiduSource(private val slot: Consumer<MenuSlot<Session>>) : Consumer<MenuSlot<Session>> {
    override fun accept(t: MenuSlot<Session>) {
        AdConfig.debug(t.tag, t.owner.toString())
        slot.accept(t)
    }
}
