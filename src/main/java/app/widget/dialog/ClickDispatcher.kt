package app.widget.dialog

import android.view.View

/** Hands a dialog button's click on; notify tells which way. */
interface ClickDispatcher {
    fun dispatch(view: View, notify: Boolean): Boolean
}
