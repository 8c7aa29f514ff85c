package app.core.common.util.action

import android.app.Activity

/** The action of a row that belongs to [activity]; its callers give it no work beyond holding the page's activity. */
class ActivityAction(val activity: Activity) : Runnable {

    override fun run() {
    }
}
