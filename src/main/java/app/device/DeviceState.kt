package app.device

import android.app.KeyguardManager
import android.content.Context
import com.platform.shell.base.entry.app.ComponentHolder

/** The device's state as the system reports it. */
object DeviceState {

    /** Whether the keyguard (lock screen) is showing. */
    @JvmStatic
    fun isLocked(): Boolean {
        val application = ComponentHolder.baseAppComponent.application()
        val keyguard = application.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager ?: return false
        return keyguard.isKeyguardLocked
    }
}
