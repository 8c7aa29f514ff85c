/*
 * A shared stateless dialog click listener that ignores every click, leaving its button without
 * extra action.
 */
package app.ads.nativead.promo.card.action.view

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Intentionally does nothing
    }
}
