// Stands in for the mediation SDK's hub (app.core.hub.SdkHub): the listeners of its config results, the configs it has
// loaded (none until a run sets them: there is no hub server) and the buy-channel request, answered with the channels
// the SDK's device info (Utils) holds.
package app.core.hub

import androidx.appcompat.app.nat.vmn.Utils
import app.sdk.platform.core.startup.listener.InitListener

class SdkHub private constructor() {
    val listeners = mutableListOf<InitListener>()
    var adConfig: Any? = null
    var mmConfig: Any? = null

    fun requestChannel(listener: ChannelListener) {
        listener.onChannelResult(Utils.getBuyChannel(), Utils.getBuyChannel2())
    }

    interface ChannelListener {
        fun onChannelResult(channelId: String?, channelName: String?)
    }

    companion object {
        private val holder = lazy { SdkHub() }

        @JvmStatic
        fun getInstance(): SdkHub = holder.value
    }
}
