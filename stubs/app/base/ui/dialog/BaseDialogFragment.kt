// Stands in for the base library's dialog base under the name app.base.ui.dialog.BaseDialogFragment (the web dialog's
// base); hands on to the app's dialog base base.lib.dialog.BaseDialogFragment: the page's binding is the content, its
// drawable the window background, and dispatchDismiss(code) keeps the code the dialog was closed with.
package app.base.ui.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseDialogFragment : base.lib.dialog.BaseDialogFragment() {

    abstract fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createDialogView(inflater, container)

    open fun getBackgroundDrawable(): Drawable? = null

    override fun getDialogBackground(): Drawable? = getBackgroundDrawable()

    /** The margin the page asks for; the window keeps the width and height the page gives. */
    open fun getDialogMargin(): Int = 0

    fun dispatchDismiss(code: Int) {
        resultCode = code
    }
}
