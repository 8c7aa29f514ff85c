/*
 * Base for dialogs whose content is a data binding of type T. The binding is created once, stored
 * in viewModel, and read back under three names. When content is requested, createContentBinding
 * makes the dialog non-cancelable, routes keys to BackKeyListener, then asks createViewModel,
 * which by default delegates to onCreateBinding. The dialog takes the window's full size with a
 * transparent background and a 0.8 dim. show does nothing unless the FanController state is still
 * below its maximum.
 */
package app.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.control.curve.FanController
import base.lib.core.common.CustomViewPlus
import base.lib.dialog.BaseDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

abstract class BindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getViewModel()
     * below; all three accessors throw until createContentBinding has run.
     */
    @get:JvmName("viewModelBinding")
    lateinit var viewModel: T

    /** The content binding, as the dialogs name it (binding, viewBinding, getViewModel()). */
    val binding: T
        get() = viewModel

    val viewBinding: T
        get() = viewModel

    fun getViewModel(): T = viewModel

    /** The content binding; a dialog gives it here or through [onCreateBinding]. */
    open fun createViewModel(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)

    /**
     * Throws with the concrete class name unless a subclass overrides this or createViewModel.
     */
    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): T =
        throw UnsupportedOperationException(javaClass.name)

    override fun getDialogWidth(): Int {
        return CustomViewPlus.innerGetWindowWidth()
    }

    override fun getDialogHeight(): Int {
        return CustomViewPlus.innerGetWindowHeight()
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel(inflater, container) as T
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val controller = FanController.instance
        controller.ensureInit()
        // With maxValue 10f and currentValue 10f the difference is 0f, so the call returns without
        // showing.
        val state = controller.state
        // Only shown while the limit is still above the current value
        if (state.maxValue - state.currentValue > 0f) {
            super.show(manager, tag)
        }
    }

    override fun onStart() {
        super.onStart()
        var dialogWindow = dialog?.window
        var lp = dialogWindow?.attributes
        lp?.dimAmount = 0.8f
        dialogWindow?.attributes = lp
    }

}
