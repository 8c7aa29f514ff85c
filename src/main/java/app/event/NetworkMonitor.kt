package app.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.base.core.common.ui.app.baseAppComponent
import app.util.strings.cipher.StringCipher
import codec.text.cipher.runtime.TextCipher
import androidx.lifecycle.MutableLiveData

object NetworkMonitor : BaseComponent() {
    val events: MutableLiveData<String> = MutableLiveData()
    val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                if (action != null) {
                    // In-place XOR decoding of an encrypted string
                    val bs = byteArrayOf()
                    var i = 35
                    while (i >= 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        i--
                    }
                    bs[0] = (125 xor bs[0].toInt()).toByte()
                    if (action == String(bs, Charsets.UTF_8)) {
                        val networkInfo = intent.getParcelableExtra<NetworkInfo>(TextCipher.decode(byteArrayOf(), 193))
                        if (networkInfo != null) {
                            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                                if (networkInfo.state == NetworkInfo.State.CONNECTED || networkInfo.state == NetworkInfo.State.DISCONNECTED) {
                                    events.postValue(StringCipher.decode(byteArrayOf(), 213))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun register() {
        val filter = IntentFilter()
        // In-place XOR decoding of an encrypted string
        val bs = byteArrayOf()
        var i = 35
        while (i >= 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            i--
        }
        bs[0] = (bs[0].toInt() xor 125).toByte()
        filter.addAction(String(bs, Charsets.UTF_8))
        baseAppComponent.context().registerReceiver(
            networkReceiver,
            filter
        )
    }

}
