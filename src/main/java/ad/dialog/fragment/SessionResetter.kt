package ad.dialog.fragment

import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer

/** Before a new ad session loads in the dialog, the close button waits again for the ad to show. */
class SessionResetter(private val fragment: AdDialogFragment) : Consumer<Session> {
    override fun accept(value: Session) {
        fragment.args.adClosed = false
    }
}
