package app.core.ui.bar.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/** A transparent status bar over the content, with dark icons when [light]. */
fun Activity.applyStatusBar(light: Boolean) {
    window.statusBarColor = Color.TRANSPARENT
    var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    if (light) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.decorView.systemUiVisibility = flags
}
