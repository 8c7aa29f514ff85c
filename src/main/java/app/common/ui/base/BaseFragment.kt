package app.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.databinding.ViewDataBinding

/**
 * Base of the pages that inflate their own binding ([createBinding]), set their views up in [initLayout], load in
 * [initData] and start their work the first time they are shown ([onFirstVisible]).
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    private var visibleOnce = false

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): VB

    open fun initLayout() {}

    open fun initData() {}

    open fun onFirstVisible() {}

    /** The scope the page's work runs in; it ends with the page. */
    fun getScope(): LifecycleCoroutineScope = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!visibleOnce) {
            visibleOnce = true
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
