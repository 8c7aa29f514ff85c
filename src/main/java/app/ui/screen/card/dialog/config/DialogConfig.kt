/*
 * A mutable settings holder for a dialog tied to a context and an owning fragment. Its defaults
 * are centered gravity, cancelable, no dismissal on touch, not full screen, and zero offset and
 * margins.
 */
package app.ui.screen.card.dialog.config

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment as ApkPopupEntry

class DialogConfig(
    val context: Context,
    val owner: ApkPopupEntry
) {
    var title: String = ""
    var message: String = ""
    var cancelable: Boolean = true
    var dismissOnTouch: Boolean = false
    var fullScreen: Boolean = false

    var gravity: Int = Gravity.CENTER
    var offset: Int = 0

    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0

    /**
     * Returns this so the call can be chained with other setup on the same instance.
     */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int): DialogConfig {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        return this
    }
}
