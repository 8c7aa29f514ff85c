/*
 * Adapts an Activity to ScreenHost, using the window's content view as the parent and keeping the
 * last handled data for equality checks.
 */
package ads.nativead.container

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.ScreenHost

class ActivityContainer(
    override val activity: Activity
) : ScreenHost {
    private var content: Any? = null

    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    /**
     * Matches by equals against the last data given to handleResult, so it is false until
     * handleResult has been called.
     */
    override fun canHandle(data: Any): Boolean =
        content == data

    override fun handleResult(data: Any) {
        content = data
    }

    override fun close() {
        // Nothing to clean up
    }
}
