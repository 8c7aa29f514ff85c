/*
 * Runs initData at most once per created view, gated by three flags that the lifecycle callbacks
 * update and that dispatchLazyLoad checks together with isHidden.
 */
package app.ui.tabs.lazy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.fragment.BaseFragment

/**
 * 懒加载 Fragment：仅在 View 已创建、处于 Resumed 且未隐藏时调用一次 [initData]，
 * 每次重新创建 View 后可再次触发。
 *
 * 触发时机：
 * 1. [onCreateView]：View 创建完成
 * 2. [onResume]：Fragment 进入 Resumed
 * 3. [onHiddenChanged]：调用 hide()/show() 切换为显示
 */
abstract class LazyFragment<T : ViewDataBinding> : BaseFragment<T>() {

    private var viewCreated = false
    private var resumed = false
    /**
     * Set back to true for every new view, and cleared just before initData runs.
     */
    private var needsLoad = true

    abstract fun getLayoutId(): Int

    abstract fun initData()

    /**
     * Returns the binding that onCreateView has already inflated from getLayoutId, so no second
     * inflation happens here.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T {
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // Resetting here makes a recreated view load its data again, even if the previous view
        // already did.
        needsLoad = true
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        dispatchLazyLoad()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Blocks loading from onResume or show after the view is gone and until onCreateView
        // builds a new one.
        viewCreated = false
    }

    // hide()/show() 切换为显示时尝试懒加载
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) dispatchLazyLoad()
    }

    override fun onPause() {
        super.onPause()
        // Without this reset, a show while paused could trigger loading.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        dispatchLazyLoad()
    }

    fun dispatchLazyLoad() {
        // For a fragment added hidden, onCreateView and onResume both fail this check, and the
        // later show through onHiddenChanged(false) triggers the load.
        if (needsLoad && viewCreated && resumed && !isHidden) {
            // Clearing the flag before initData means a dispatch called from inside initData does
            // not load again.
            needsLoad = false
            initData()
        }
    }
}
