/*
 * A fragment base that gets its layout from the subclass's binding factory, ties the binding to
 * the view's lifecycle and keeps it for binding(). onFirstVisible runs once, on the first
 * onResume. viewScope hands out coroutines that are cancelled when the view is destroyed.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A page whose views come from the binding it makes in [onCreateView]; [onFirstVisible] runs on its first resume and
 * [viewScope] ends with its views.
 */
abstract class BaseFragment : Fragment() {

    private var dataBinding: ViewDataBinding? = null

    /**
     * Lives on the fragment, not the view, so onFirstVisible is not run again when the view is
     * re-created.
     */
    private var firstVisible = true

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onFirstVisible() {}

    /**
     * Throws NullPointerException if called before onCreateView has stored the binding.
     */
    fun binding(): ViewDataBinding = dataBinding!!

    fun getBinding(): ViewDataBinding = binding()

    /**
     * viewLifecycleOwner throws if read while no view exists, such as before onCreateView has
     * returned.
     */
    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = onCreateView(inflater, container)
        // With the view's lifecycle as owner, LiveData used by the layout stops updating once the
        // view is destroyed.
        created.lifecycleOwner = viewLifecycleOwner
        dataBinding = created
        return created.root
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }
}
