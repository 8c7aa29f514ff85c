package app.api.base.ui

import app.api.base.ApiViewModel
import app.api.base.BaseActivity
import o0o00000.oO0OO00.O00O0oO_2
import o0o00000.oO0OO00.o00Ooo00

abstract class BaseMvvmActivity<T : O00O0oO_2, VM : ApiViewModel> : BaseActivity() {

    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }

    override fun initBinding() {
        binding = o00Ooo00.o0oo0O0O(this, getLayoutId())
        binding.o00OOO0O(this)
    }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        binding.ooOO0O0o()
        binding.o00OOO0O(null)
    }

}
