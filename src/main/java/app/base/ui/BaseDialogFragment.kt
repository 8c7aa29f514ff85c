package app.base.ui

import android.view.ViewGroup

/**
 * Dialog base of the debug consoles: the window takes the width and height the page gives
 * ([spanWidth], [itemHeight]); content, gravity and result code come from base.lib.dialog.BaseDialogFragment.
 */
abstract class BaseDialogFragment : base.lib.dialog.BaseDialogFragment() {

    open fun spanWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun itemHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = spanWidth()

    override fun getDialogHeight(): Int = itemHeight()
}
