package app.base.ui.core.util.app

import android.mzctswc.yxectsapple.R

/** The search module's layout id that its text-size dialog names. */
object AppHolder {
    @JvmStatic
    fun layoutId(): Int = R.layout.quavilor_dialog_choose_text_scale
}
