/*
 * Subclasses only build the binding; onCreateView stores it and returns its root view.
 */
package app.cache.xlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose views come from the binding it makes in [onCreateBinding]. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    /**
     * Throws NullPointerException if called before onCreateView has stored a binding.
     */
    fun getBinding(): B = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = onCreateBinding(inflater, container)
        // Lets the binding observe LiveData with the view's lifecycle rather than the fragment's.
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }
}
