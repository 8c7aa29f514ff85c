package app.calendar.home.ui

import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.cache.xlog.BaiduSource

/** Logs the result of the horoscope row's ad. */
object ConstellationAdConsumer : Consumer<MenuSlot<Session>> {
    override fun accept(t: MenuSlot<Session>) {
        BaiduSource.log("constellation adresult-->${t.owner}")
    }
}

/** Logs the result of the knowledge row's ad. */
object KnowledgeAdConsumer : Consumer<MenuSlot<Session>> {
    override fun accept(t: MenuSlot<Session>) {
        BaiduSource.log("knowledge adresult-->${t.owner}")
    }
}

/** Logs the size the ad row's container takes. */
object AdSizeChangedCallback : (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        BaiduSource.log("ad size-->$width x $height")
    }
}
