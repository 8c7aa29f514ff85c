package app.api.sdk.ads.loader

import app.ad.AdActivity
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer

/** Gives the session of the ad activity's request the tag and extra of its config. */
class AdConfigListener(private val config: AdActivity.AdConfig) : Consumer<Session> {
    override fun accept(t: Session) {
        val tag = config.tag
        val extra = config.extra
        if (tag != null && extra != null) {
            t.putPair(tag, extra)
        }
    }
}
