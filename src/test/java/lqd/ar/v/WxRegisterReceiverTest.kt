/*
 * Checks that the WeChat refresh broadcast makes the app register the WeChat app id stored in
 * default shared preferences. The id is written under the key given by ByteValueDecoder entry 122,
 * and the broadcast is delivered by idling the main looper. The result is read from Robolectric's
 * captured log: the receiver's own line (entry 157), and the SDK's lines naming the id and the
 * registration.
 */
package lqd.ar.v

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import app.strings.codec.bytes.values.ByteValueDecoder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WxRegisterReceiverTest {

    @Test
    fun registersTheStoredWeChatIdOnTheRefreshBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ByteValueDecoder.decode(byteArrayOf(), 122), "wx-app-42").commit()

        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        // sendBroadcast only queues delivery; the receiver runs when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        val logs = ShadowLog.getLogs()
        assertTrue(logs.any { it.tag == "WxRegisterReceiver" && it.msg == ByteValueDecoder.decode(byteArrayOf(), 157) })
        // the WeChat SDK was created for the stored app id and asked to register it
        assertTrue(logs.any { it.tag.startsWith("MicroMsg") && it.msg.contains("appId = wx-app-42") })
        assertTrue(logs.any { it.tag == "MicroMsg.SDK.WXApiImplV10" && it.msg.contains("register app") })
    }
}
