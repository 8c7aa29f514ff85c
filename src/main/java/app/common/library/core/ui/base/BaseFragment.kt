/*
 * Fragment base in which the subclass's binding supplies the view. onCreateView builds it and
 * stores it, onViewCreated then calls initLayout, and onDestroyView drops it.
 */
package app.common.library.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** The search pages' fragment base: the page's binding ([createBinding]) is its view; [initLayout] once it is made. */
abstract class BaseFragment : Fragment() {
    private var binding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    open fun initLayout() {}

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = createBinding(inflater, container)
        // Lets the binding follow the view's lifecycle, not the fragment's.
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding holds null until the next onCreateView.
        binding = null
    }
}
