/*
 * Base fragment that defers its setup hooks from onViewCreated to the next onResume, running them
 * once per created view, and dismisses its loading dialog when the view is destroyed.
 */
package app.api.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import o0o00000.oOOo00O0.oo00O0O.o0o00ooo.o0oo00oO

abstract class BaseFragment : Fragment() {

    /**
     * Set in onViewCreated and cleared on the next onResume, so a recreated view triggers setup
     * again but ordinary resumes do not.
     */
    private var needsInit = false
    val loadingDialog by lazy { o0oo00oO(requireContext()) }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsInit) {
            // Cleared before the hooks run, so a hook that throws is not retried on later resumes.
            needsInit = false
            /**初始化数据*/
            initData()
            /**初始化view*/
            initView()
            /**监听状态变化*/
            initObserver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsInit = true
    }

    /**初始化数据*/
    abstract fun initData()

    /**初始化view*/
    abstract fun initView()

    /**监听状态变化*/
    abstract fun initObserver()

}
