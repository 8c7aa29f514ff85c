package app.ui.base.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens: the screen that can close the app. */
open class HostActivity : AppCompatActivity() {

    /** Closes this screen and every screen of the app below it. */
    open fun exitApp() {
        finishAffinity()
    }
}
