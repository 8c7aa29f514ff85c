/*
 * Tracks whether the device is charging and its battery level, and shares that in two ways: as a
 * BatteryState posted to a LiveData, and as an integer status sent to registered BatteryCallback
 * objects. Calling release() on BatteryMonitor calls release() on each registrar, and each one
 * registers its broadcast receiver. Both receivers feed updateState: the level receiver passes
 * notify=false and then publishes itself, while the power receiver passes notify=true so callbacks
 * are also dispatched. All of them read and change the single shared state object.
 */
package app.battery.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.AppHolder
import app.cache.model.Consumer
import app.cache.xlog.Logger
import app.decode.ByteValueDecoder
import app.decode.StringDecoder
import app.route.Stoppable
import app.route.callback.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object BatteryMonitor : Stoppable {
    /**
     * Each call builds a new logger rather than reusing one.
     */
    fun getLogger() = Logger.create(byteArrayOf().let { unchainBytes(it, it.size - 1, 99) })
    /**
     * Lazy, so the system service is looked up only when first used, here by the init block on API
     * 23 and up.
     */
    val batteryManagerProvider = lazy { AppHolder.baseAppComponent.application.getSystemService(unchainBytes(byteArrayOf(), 13, 79)) as BatteryManager }

    /** Undoes the chained XOR of [bytes] from [lastIndex] down, unmasks the first byte with [key] and reads the result as UTF-8. */
    private fun unchainBytes(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Goes from high index to low so each byte is XORed with its predecessor before that
        // predecessor changes, and it changes the array in place. Example: [0x10, 0x30] with key
        // 0x41 becomes [0x51, 0x20].
        for (i in minOf(lastIndex, bytes.size - 1) downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    class ChargingRegistrar : Stoppable {
        val receiverProvider = lazy { BatteryLevelReceiver() }
        private val context get() = AppHolder.baseAppComponent.application
        /**
         * Registers the receiver for a single action. A failure from registerReceiver is logged
         * and not rethrown.
         */
        override fun release() { IntentFilter().apply { addAction(unchainBytes(byteArrayOf(), 36, 13)) }.let { intent -> try { context.registerReceiver(receiverProvider.value, intent) } catch (error: Exception) { getLogger().error(error, unchainBytes(byteArrayOf(), 27, 17)) } } }
        /**
         * A missing level reads as 0 and a missing status as -1, which counts as not charging. The
         * status is updated with notify=false, so no callbacks run. The level is then set and the
         * state published.
         */
        class BatteryLevelReceiver : BroadcastReceiver() { override fun onReceive(context: Context?, intent: Intent?) { if (context != null && intent != null && intent.action != null && intent.action == String(byteArrayOf().also { ByteValueDecoder.decode(it, 13) }, Charsets.UTF_8)) { val level = intent.getIntExtra(String(byteArrayOf().also { ByteValueDecoder.decode(it, 81) }, Charsets.UTF_8), 0); val status = intent.getIntExtra(String(byteArrayOf().also { ByteValueDecoder.decode(it, 9) }, Charsets.UTF_8), -1); val charging = (status == BatteryManager.BATTERY_STATUS_CHARGING) || (status == BatteryManager.BATTERY_STATUS_FULL); updateState(if (charging) 1 else 0, false); getLogger().info(String(byteArrayOf().also { ByteValueDecoder.decode(it, 52) }, Charsets.UTF_8) + " " + level + StringDecoder.decode(byteArrayOf(), 172) + charging); state.also { it.level = level }.also { publish(it) } } } }
    }
    class PowerStateRegistrar : Stoppable {
        val receiverProvider = lazy { PowerStateReceiver() }
        private val context get() = AppHolder.baseAppComponent.application
        /**
         * The first action maps to status 1 and the second to 0, both with notify=true.
         */
        override fun release() { IntentFilter().apply { addAction(unchainBytes(byteArrayOf(), 43, 242)) }.apply { addAction(unchainBytes(byteArrayOf(), 46, 38)) }.let { intent -> try { context.registerReceiver(receiverProvider.value, intent) } catch (error: Exception) { getLogger().error(error, unchainBytes(byteArrayOf(), 22, 187)) } } }
        class PowerStateReceiver : BroadcastReceiver() { override fun onReceive(context: Context?, intent: Intent?) { if (context != null && intent != null && intent.action != null) { if (intent.action == String(byteArrayOf().also { ByteValueDecoder.decode(it, 242) }, Charsets.UTF_8)) { getLogger().info(String(byteArrayOf().also { ByteValueDecoder.decode(it, 8) }, Charsets.UTF_8)); updateState(1, true) } else if (intent.action == String(byteArrayOf().also { ByteValueDecoder.decode(it, 38) }, Charsets.UTF_8)) { getLogger().info(String(byteArrayOf().also { ByteValueDecoder.decode(it, 81) }, Charsets.UTF_8)); updateState(0, true) } } } }
    }
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in the scope.
     */
    val mainContext = Dispatchers.Default.plus(SupervisorJob())
    val scope = CoroutineScope(mainContext)
    val stateLiveData = MutableLiveData<BatteryState>()
    var state = BatteryState()
    val listeners = listOf<Stoppable>(ChargingRegistrar(), PowerStateRegistrar())
    /**
     * Overrides the BatteryState default of 1. Below API 23 the status starts as 0.
     */
    init { state.status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) batteryManagerProvider.value.isCharging.let { if (it) 1 else 0 } else 0 }
    interface BatteryCallback { fun onChargingChanged(status: Int) }
    val callbacks: CallbackRegistry<BatteryCallback> = CallbackRegistry()
    /**
     * A single shared instance, so callbacks receive whatever currentState holds when dispatch
     * runs.
     */
    private val statePublisher = object : Consumer<BatteryCallback?> { var currentState = 0; override fun accept(callback: BatteryCallback?) { callback?.onChargingChanged(currentState) } }
    /**
     * Changes the shared state in place. It publishes and dispatches callbacks only when notify is
     * true.
     */
    private fun updateState(status: Int, notify: Boolean) { state.also { it.status = status }.let { updated -> if (notify) publish(updated) }; statePublisher.currentState = status; if (notify) scope.launch { callbacks.dispatch(statePublisher) } }
    /**
     * Replaces state, then posts the value from a Main-dispatched coroutine.
     */
    fun publish(newState: BatteryState) { state = newState; scope.launch(Dispatchers.Main.immediate) { stateLiveData.postValue(newState) } }
    override fun release() { getLogger().info(byteArrayOf().let { unchainBytes(it, it.size - 1, 138) }); listeners.forEach { it.release() } }
    /**
     * A status of 1 means charging or full, and 0 means not charging.
     */
    class BatteryState { var level: Int = 0; var status: Int = 1 }

}
