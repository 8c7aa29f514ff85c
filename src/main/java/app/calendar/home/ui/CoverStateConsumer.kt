package app.calendar.home.ui

import app.ads.loader.ListFragment
import app.cache.model.Consumer

class CoverStateConsumer(val fragment: HomeFragment) : Consumer {
    override fun accept(t: Any?) {
        // award states with ordinal 6 and 7 both notify the fragment
        when ((t as ListFragment.Event.AwardStatus?)?.ordinal) {
            6 -> {
                fragment.onAwardStatusChanged()
            }
            7 -> {
                fragment.onAwardStatusChanged()
            }
        }
    }
}
