package app.calendar.home.ui

import app.ads.loader.ListFragment
import app.cache.model.Consumer
import app.cache.xlog.BaiduSource

object LogConsumer :Consumer {
    /**
     * The cast has no safe form, so null or any type other than MenuSlot throws here.
     */
    override fun accept(t: Any?) {
        (t as ListFragment.MenuSlot).apply {
            BaiduSource.log("adresult-->${(t as ListFragment.MenuSlot).owner}")

        }
    }
}
