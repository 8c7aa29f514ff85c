package app.base.core.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog page built from a data binding. [show] adds it to a fragment manager and returns the result code that
 * the dialog sets ([setResultCode]) once it is dismissed. (It is a Fragment holding its own dialog window: with the
 * real androidx, a DialogFragment's show(manager, tag) cannot return the result.)
 */
abstract class BaseBindingDialog : Fragment() {

    var isCancelable = true

    private var resultCode = 0

    private val result = PublishSubject.create<Int>()

    private var dialog: AppCompatDialog? = null

    /** The dialog window's height; wrap content unless a dialog says otherwise. */
    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun show(manager: FragmentManager, tag: String?): Observable<Int> {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = AppCompatDialog(requireContext()).apply {
            setContentView(view)
            setCancelable(isCancelable)
            setOnCancelListener { dismissAllowingStateLoss() }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            show()
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        }
    }

    fun dismissAllowingStateLoss() {
        dialog?.dismiss()
        dialog = null
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        result.onNext(resultCode)
        result.onComplete()
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
