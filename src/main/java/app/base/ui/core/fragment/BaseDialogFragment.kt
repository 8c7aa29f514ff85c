package app.base.ui.core.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Dialog base of the search module (the text-size dialog): the page's binding ([createBinding]) is the content;
 * size, gravity and background come from base.lib.dialog.BaseDialogFragment.
 */
abstract class BaseDialogFragment : base.lib.dialog.BaseDialogFragment() {

    abstract fun getLayoutId(): Int

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)
}
