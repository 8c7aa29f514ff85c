package app.core.lib.common.dialog

import app.base.core.common.dialog.BaseBindingDialog

/** The welcome dialog's base: a binding dialog whose result code the dialog sets with [setResult]. */
abstract class BaseDialogFragment : BaseBindingDialog() {

    fun setResult(code: Int) = setResultCode(code)
}
