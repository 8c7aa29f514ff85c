/*
 * Click handler that closes the ad of the PlaqueAdFragment it was built with; the clicked view is
 * not used.
 */
package app.game.push.ui

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewClickAction(val model: PlaqueAdFragment) : Lambda<Unit>(1), (View) -> Unit {


    override fun invoke(view: View) {
        val tag = PlaqueAdFragment.TAG
        model.closeAd()
    }

}
