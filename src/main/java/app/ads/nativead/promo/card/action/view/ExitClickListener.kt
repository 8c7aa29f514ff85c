/*
 * Handles the exit choice of the close dialog by storing the click time in PreferenceStore,
 * logging an event against the fragment, and then finishing the hosting activity.
 */
package app.ads.nativead.promo.card.action.view

import android.content.DialogInterface
import app.ads.sdk.core.callback.dislike.DislikeCallbackWrapper
import app.base.kit.ui.core.activity.ActivityContext
import app.prefs.PreferenceStore
import common.util.text.codec.StringDecoder

class ExitClickListener(
    private val fragment: WelcomeFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val timestamp = System.currentTimeMillis()

        // Save the current time
        PreferenceStore.holder.getLongValue().putAltLongValue(timestamp)

        // 1. Log the event
        DislikeCallbackWrapper.logEvent(fragment, StringDecoder.decode(byteArrayOf(), 169))

        // 2. Finish the hosting activity without a transition animation
        (fragment.activity as? ActivityContext)?.let {
            // Nothing here runs when the activity is null or is not an ActivityContext, because
            // as? then yields null.
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
