/*
 * Holds the subclass's binding only while the page's view exists: onCreateView makes and stores
 * it, onDestroyView drops it, and binding() throws outside that span.
 */
package base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose views come from the binding it makes in [createBinding]. */
abstract class BaseBindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    fun binding(): ViewDataBinding = binding ?: throw IllegalStateException("Fragment $this has no view binding")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        // Observers bound through the layout follow the view's lifecycle, not the fragment's, so
        // they stop when the view is destroyed.
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
