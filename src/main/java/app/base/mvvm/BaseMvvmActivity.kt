package app.base.mvvm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.ui.core.common.activity.AppComponent

/**
 * A screen with a data-bound layout ([getLayoutId]) and a view model ([createViewModel]); [initView] runs once both
 * are made, then [initData].
 */
abstract class BaseMvvmActivity<B : ViewDataBinding, VM : ViewModel> : AppComponent() {

    lateinit var mBinding: B
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        mViewModel = createViewModel()
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initData(savedInstanceState: Bundle?)
}
