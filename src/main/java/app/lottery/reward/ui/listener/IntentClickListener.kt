/*
 * Sends a local broadcast whenever a view using this listener is clicked, with a decoded string as
 * the intent action and the application context taken from the base component.
 */
package app.lottery.reward.ui.listener

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.component.AppComponentHolder
import lib.security.strings.decoder.StringDecoder

object IntentClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(
                Intent(
                    StringDecoder.decode(byteArrayOf(), 180)
                )
            )
    }
}
