/*
 * Clicking switches the fragment's cover layout to NORMAL mode through the binding the fragment
 * exposes.
 */
package app.calendar.home.ui

import android.view.View
import com.tool.calendar.widget.PullCoverLayout

class CoverNormalClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.coverLayout.mode = PullCoverLayout.Mode.NORMAL
    }
}
