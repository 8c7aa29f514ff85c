/*
 * Receives status values and calls the fragment's onAwardStatusChanged for two award-status
 * ordinals, ignoring every other value.
 */
package app.calendar.home.ui

import app.ads.sdk.core.loader.session.model.AwardStatus
import app.cache.model.Consumer

class CoverStateConsumer(val fragment: HomeFragment) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // award states with ordinal 6 and 7 both notify the fragment
        when ((t as AwardStatus?)?.ordinal) {
            6 -> {
                fragment.onAwardStatusChanged()
            }
            7 -> {
                fragment.onAwardStatusChanged()
            }
        }
    }
}
