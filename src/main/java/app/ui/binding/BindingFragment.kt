package app.ui.binding

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingFragment : ConsoleHost() {
    lateinit var binding: ViewDataBinding

    /** The binding under the name the screens read it by. */
    val dataBinding: ViewDataBinding
        get() = binding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    override fun getLayoutRes(): Int = 0

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Sets up the views once the first frame after the activity's creation is drawn. */
    open fun initLayout() {}

    /** Loads the screen's data after [initLayout]. */
    open fun initData() {}

    /** The screen's view model, when it has one. */
    open fun obtainViewModel(): ViewModelBase? = null

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }
}
