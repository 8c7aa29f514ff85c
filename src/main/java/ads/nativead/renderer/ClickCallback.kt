package ads.nativead.renderer

import android.view.View
import app.ads.loader.menu.MenuItem2

/** A click on the ad's clickable view, handed to the ad's own click handler. */
class ClickCallback(private val item: MenuItem2) : View.OnClickListener {
    override fun onClick(v: View) {
        item.eventCallback?.onClick(v)
    }
}
