package app.widget.dialog

/** Hears a dialog being shown and dismissed. */
interface DialogListener {
    fun onShow()
    fun onDismiss()
}
