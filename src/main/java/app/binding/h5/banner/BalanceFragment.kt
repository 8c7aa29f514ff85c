package app.binding.h5.banner

import android.view.ViewGroup
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.sdk.core.loader.session.model.Session
import app.ads.webdraw.WebDrawActivity
import app.cache.model.Consumer

/** The H5 banner's result: once it is closed or fails, it leaves the page, and the page is told as for a full-screen ad. */
class BalanceFragment(
    val type: String,
    val key: String,
    val config: WebDrawActivity.WebDrawCallback,
    val banner: ViewGroup,
) : Consumer<MenuSlot<Session>> {
    override fun accept(t: MenuSlot<Session>) {
        val code = when (t.owner) {
            AwardStatus.CLOSED -> 0
            AwardStatus.ERROR -> 1
            else -> return
        }
        (banner.parent as? ViewGroup)?.removeView(banner)
        if (config.adContainer === banner) config.adContainer = null
        config.bridge.returnAdResult(type, code, key)
    }
}
