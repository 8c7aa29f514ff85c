package app.onboarding

import app.tracking.EventTracker
import oOO0O0o0.oOO0O0o0.o0oo00oO.O00O0oO_2
import runtime.strings.StringDecoder

class ErrorHandler<T>(private val fragment: BalanceFragment) : O00O0oO_2<T> {
    override fun o0oo00oO(t: T) {
        EventTracker.getInstance()
            .track(StringDecoder.decode(byteArrayOf(), 44))
        fragment.finishScreen()
    }
}
