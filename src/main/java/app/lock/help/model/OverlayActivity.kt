package app.lock.help.model

import androidx.appcompat.app.AppCompatActivity
import app.popup.entry.ApkPopupEntry

/**
 * An activity over the current screen that holds the popup it shows.
 */
open class OverlayActivity : AppCompatActivity() {

    var config: PopupConfig? = null

    /** The popup shown by the overlay. */
    class PopupConfig(val config: ApkPopupEntry)
}
