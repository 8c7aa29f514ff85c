package app.phrase.viewmodel

import android.util.Log
import app.ads.sdk.core.loader.session.model.AwardStatus

/** The outcome of the interstitial panel that InterstitialObserver opens: it is only logged. */
class InterstitialCallback(private val observer: InterstitialObserver<*>) : (AwardStatus) -> Unit {
    override fun invoke(status: AwardStatus) {
        Log.i(InterstitialCallback::class.java.simpleName, status.name)
    }
}
