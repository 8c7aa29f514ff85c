/*
 * Fragment base that inflates its layout through data binding, ties it to the view lifecycle, and
 * builds the ViewModel lazily via createViewModel; BaseFragment's hooks then run on the next
 * onResume.
 */
package app.api.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.base.ApiViewModel
import app.api.base.BaseFragment
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BaseVmBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // viewLifecycleOwner stops LiveData updates when the view is destroyed, even while the
        // fragment itself lives on in the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading an unassigned lateinit binding would throw, so it is checked first.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

}
