/*
 * Adapts a plain ViewGroup to ScreenHost with no Activity, keeping the last handled data for
 * equality checks; close removes every child of the group.
 */
package ads.nativead.container

import android.app.Activity
import android.view.ViewGroup
import app.ui.host.ScreenHost

class ViewGroupContainer(
    private val parentGroup: ViewGroup
) : ScreenHost {

    override val activity: Activity?
        get() = null
    private var content: Any? = null

    override fun close() {
        parentGroup.removeAllViews()
    }

    override val parent: ViewGroup?
        get() = parentGroup
    override fun canHandle(data: Any): Boolean = content == data
    override fun handleResult(data: Any) {
        content = data
    }
}
