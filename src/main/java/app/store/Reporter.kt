/*
 * A singleton that sends start and stop tracking events through EventBroadcaster.
 */
package app.store

import android.content.Context
import app.startup2.EventBroadcaster
import app.base.component.AppComponentHolder as AppComponents

object Reporter {
    // The callers reach the reporter as Reporter.shared
    val shared get() = this

    fun reportStart() {
        // The event comes from a helper given an empty array and 81; reportStop differs only in
        // passing 220.
        EventBroadcaster.instance.trackEvent(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 81))
    }

    fun reportStop() {
        EventBroadcaster.instance.trackEvent(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 220))
    }

    private val context: Context
        get() = AppComponents.baseAppComponent.context()
}
