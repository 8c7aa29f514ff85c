package app.screen

import androidx.core.util.Consumer
import net.syrovel.NetworkReceiver

/** Forwards each string it takes to the receiver's listener. */
class StringForwarder(private val receiver: NetworkReceiver) : Consumer<String> {

    override fun accept(value: String) {
        receiver.notifyListener(value)
    }
}
