/*
 * A fragment base that builds its views from the subclass's binding and keeps the binding only
 * between onCreateView and onDestroyView. requireBinding throws outside that window. scope follows
 * the fragment itself, so it outlives any one view.
 */
package app.base.ui.binding.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A fragment whose views come from the binding it makes in [onCreateView]; [scope] runs its work while it lives. */
abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    /**
     * This is the fragment's lifecycleScope, not the view's, so work launched here can run after
     * onDestroyView and must not call requireBinding then.
     */
    val scope: CoroutineScope
        get() = lifecycleScope

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun requireBinding(): ViewDataBinding = binding ?: throw IllegalStateException("Fragment $this has no view binding")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = onCreateView(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind drops the binding's observers. Clearing the field makes later requireBinding
        // calls fail with a message instead of reaching detached views.
        binding?.unbind()
        binding = null
    }
}
