/*
 * Base fragment that inflates a data-binding layout, links it to the view lifecycle, and reacts to
 * finish and loading events from a lazily created view model. super.onCreateView must fill
 * mBinding through onCreateRootView, because the next lines read it to set the lifecycle owner and
 * call initObserver. Subclasses supply layoutId and getViewModel. onDestroyView unbinds the layout
 * and clears its owner.
 */
package app.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.LoadingFragment
import app.base.value.EmptyValue
import app.protection.strings.codec.impl.StringDecoder
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import java.util.Objects

/**
 * 通用的binding基类，支持viewModel事件处理
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : EventViewModel> : LoadingFragment() {
    /**
     * Set in onCreateRootView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T
    /**
     * Built by getViewModel on first access and kept afterwards, so getViewModel runs once per
     * fragment instance.
     */
    val mModel: VM by lazy { getViewModel() }
    /**
     * 返回关联的UI xml的内容布局资源id
     *
     * @return 内容的布局id，R.layout.*
     */
    abstract val layoutId: Int

    /**
     * Returns 0 because this class inflates layoutId itself in onCreateRootView.
     */
    override fun getLayoutRes(): Int {
        return 0
    }

    /**
     * 创建本页面子类中关联ViewModel的对象实例
     *
     * @return 页面关联的ViewModel的对象实例
     */
    abstract fun getViewModel(): VM
    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and are
     * added again on each onCreateView. Overrides should call super to keep this handling.
     */
    open fun initObserver() {
        //标记finish事件的情况处理
        mModel.finishEvent.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                // A true value finishes the host activity if one is attached. A false value leaves
                // it open.
                if (value!!) activity?.finish()
            }
        })
        //标记loading 事件的情况处理
        mModel.loadingEvent.observe(viewLifecycleOwner, object : Observer<EmptyValue?> {
            override fun onChanged(value: EmptyValue?) {
                // Any non-null value hides loading, and the value itself carries nothing.
                Objects.requireNonNull(value)
                hideLoading()
            }
        })
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment framework adds the returned view to
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.setLifecycleOwner(viewLifecycleOwner) //关联声明周期
        initObserver()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This guard covers a view destroyed before onCreateRootView ran, when mBinding was never
        // set.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 245)
    }
}
