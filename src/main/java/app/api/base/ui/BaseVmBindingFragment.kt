package app.api.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.base.ApiViewModel
import app.api.base.BaseFragment
import o0o00000.oO0OO00.O00O0oO_2
import o0o00000.oO0OO00.o00Ooo00

abstract class BaseVmBindingFragment<T : O00O0oO_2, VM : ApiViewModel> : BaseFragment() {

    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = o00Ooo00.OOOO000(inflater, getLayoutId(), container, false)
        binding.o00OOO0O(viewLifecycleOwner)
        return binding.OO0O0O0
    }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.ooOO0O0o()
            binding.o00OOO0O(null)
        }
    }

}
