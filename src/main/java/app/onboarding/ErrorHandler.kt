/*
 * A Lottie failure listener that ignores the failure value, records a tracking event, then closes
 * the screen through finishScreen.
 */
package app.onboarding

import app.tracking.EventTracker
import com.airbnb.lottie.LottieListener as O00O0oO_2
import runtime.strings.StringDecoder

class ErrorHandler<T>(private val fragment: BalanceFragment) : O00O0oO_2<T> {
    override fun onResult(t: T) {
        EventTracker.getInstance()
            .track(StringDecoder.decode(byteArrayOf(), 44))
        fragment.finishScreen()
    }
}
