package app.ui.binding

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o0o00000.oO0OO00.O00O0oO_2

abstract class BindingFragment<T : O00O0oO_2> : ConsoleHost() {
    lateinit var binding: T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.OO0O0O0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.ooOO0O0o()
        binding.o00OOO0O(null)
    }

    override fun getLayoutRes(): Int = 0

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onResume() {
        super.onResume()
        binding.o0OOO0()
    }
}
