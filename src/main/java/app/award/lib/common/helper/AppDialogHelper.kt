package app.award.lib.common.helper

import android.view.View
import app.gold.lottery.animation.ToastHelper

/** Short messages of the award dialogs (the app's toast). */
object AppDialogHelper {
    fun show(message: String, parent: View) = ToastHelper.show(message, parent)
}
