package app.lifecycle.view.dialog.agreement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.common.dialog.BaseBindingDialog
import app.open.main.databinding.WelcomeDialogBinding

/**
 * Shown when the welcome permission dialog was not accepted: agreeing asks again (BUTTON_POSITIVE), declining
 * gives up (BUTTON_NEGATIVE).
 */
class PermissionRetainDialog : BaseBindingDialog() {

    lateinit var binding: WelcomeDialogBinding

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = WelcomeDialogBinding.inflate(inflater, parent, false)
        binding.btnAgree.setOnClickListener {
            setResultCode(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
        binding.btnDisagree.setOnClickListener {
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }
}
