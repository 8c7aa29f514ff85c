/*
 * On start, registers one receiver on the application for screen-on, screen-off and user-present
 * broadcasts, and forwards each action string to target. On stop, it unregisters that same
 * receiver. Stop must follow a start, because unregistering a receiver that was never registered
 * throws IllegalArgumentException.
 */
package app.screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.util.Consumer
import com.platform.shell.base.entry.app.ComponentHolder

/** Watches the screen turning on, off and being unlocked, and hands each such action to [target]. */
class ScreenStateMonitor(private val target: Consumer<String>) : OneShotTask() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a null action is dropped.
            val action = intent?.action ?: return
            target.accept(action)
        }
    }

    override fun start() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        ComponentHolder.baseAppComponent.application().registerReceiver(receiver, filter)
    }

    override fun stop() {
        ComponentHolder.baseAppComponent.application().unregisterReceiver(receiver)
    }
}
