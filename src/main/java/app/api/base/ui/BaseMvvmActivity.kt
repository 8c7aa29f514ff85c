/*
 * Activity base that sets the content view through data binding, ties the binding to the activity
 * lifecycle, and builds the ViewModel lazily via createViewModel on first access.
 */
package app.api.base.ui

import app.api.base.ApiViewModel
import app.api.base.BaseActivity
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BaseMvvmActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {

    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's listeners and its lifecycle owner once the activity is destroyed.
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

}
