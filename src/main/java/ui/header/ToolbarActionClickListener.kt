/*
 * Forwards a click to the toolbar's current listener as a back click. It does nothing while no
 * listener is set.
 */
package ui.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarActionClickListener(val toolbar: CommonHeaderToolbar): View.OnClickListener{


    override fun onClick(v: View?) {
        val toolbarListener = toolbar.toolbarListener
        if (toolbarListener != null) {
            toolbarListener.onBackClick()
        }
    }
}
