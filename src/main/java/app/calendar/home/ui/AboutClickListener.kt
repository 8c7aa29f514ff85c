/*
 * Logs a click event, then navigates from the fragment's context using an activity route and an
 * about-fragment route.
 */
package app.calendar.home.ui

import android.view.View
import app.lifecycle.view.navigate
import app.startup2.EventBroadcaster

class AboutClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBroadcaster.instance.trackEvent("Z_calendar_set_click")
        // requireContext throws if the fragment is not attached to a context.
        navigate(
            fragment.requireContext(),
            "/open/activity/container_title",
            "/open/fragment/about"
        )
    }
}
