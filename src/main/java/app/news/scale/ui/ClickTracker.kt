/*
 * Each click on a view it listens to sends one EventBroadcaster event, named by a decoded string.
 */
package app.news.scale.ui

import android.view.View
import app.startup2.EventBroadcaster
import common.text.codec.decoder.StringDecoder

object ClickTracker : View.OnClickListener {
    override fun onClick(v: View) {
        EventBroadcaster.trackEvent(StringDecoder.decode(byteArrayOf(), 209))
    }
}
