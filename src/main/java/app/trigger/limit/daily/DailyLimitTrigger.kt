/*
 * Implements a daily-limit install trigger that combines a cooldown timer with a network-event
 * subscription. Activation stamps a lazily created timer and subscribes a throttled observer to
 * network events. The observer forwards each payload to the inherited handleEvent. checkCondition
 * passes only if the timer reports a remaining value other than -1, the time-limit check completes
 * and the config info is valid; on success it restamps the timer. onActivate and onDeactivate must
 * be paired so the observer is removed.
 */
package app.trigger.limit.daily

import app.cache.xlog.ByteValueDecoder
import app.cache.xlog.StringDecoder
import app.cache.xlog.StringDecoderUtil
import app.config.core.ConfigStore
import app.event.NetworkMonitor
import app.install.util.ThrottledObserver
import app.route.ElapsedTimer
import app.route.ErrorCodeException
import app.scenes.flow.InstallFlowManager
import app.scenes.flow.daily.DailyLimitActivator
import app.scenes.quota.TimeQuotaGuard
import app.scenes.trigger.InstallTrigger
import app.scenes.type.TriggerType

class DailyLimitTrigger : InstallTrigger() {

    private companion object {
        // Decodes a string when the class is loaded; the result is not kept.
        init {
            val bytes = byteArrayOf()
            // Walking from the end down to index 1 means each bytes[i - 1] is still unmodified
            // when it is read.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (45 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * The timer is created on first access to worker and is shared by onActivate and
     * checkCondition.
     */
    private val managerLazy = lazy { ElapsedTimer() }
    val worker by managerLazy

    override val type: String
        get() = TriggerType.DAILY_LIMIT.type

    override fun getStore(): InstallFlowManager = DailyLimitActivator()

    override fun onActivate() {
        worker.markNow()
        // observeForever is not tied to any lifecycle, so the subscription lasts until
        // onDeactivate removes this same instance.
        NetworkMonitor.events.observeForever(callbackHandler)
    }

    override suspend fun checkCondition(currentTime: Any?): Boolean {
        val prefixBytes = byteArrayOf()
        StringDecoder.decode(prefixBytes, 48)
        manager.log(String(prefixBytes, Charsets.UTF_8) + " " + currentTime + " ")
        // The window passed in is 120000 ms, which is two minutes.
        val remainMs = worker.consumeRemaining(120000L)
        // A -1 result records the timer state and fails the check without reaching the quota or
        // config steps.
        if (remainMs == -1L) {
            val builder = StringBuilder().append(type).append('{')
            val nameBytes = byteArrayOf()
            StringDecoder.decode(nameBytes, 183)
            builder.append(String(nameBytes, Charsets.UTF_8))
                .append(ByteValueDecoder.decode(byteArrayOf(), 190))
                .append(worker.remainingMillis())
            val state = StringDecoderUtil.decodeInto(byteArrayOf(), 208, builder)
            val messageBytes = byteArrayOf()
            StringDecoder.decode(messageBytes, 20)
            manager.record(String(messageBytes, Charsets.UTF_8) + " " + state)
            return false
        }
        TimeQuotaGuard.getInstance().verifyTimeLimits()
        // If either getConfig() or getInfoRef() yields null, the !! throws NullPointerException.
        val info = ConfigStore.getConfig()?.getInfoRef()!!
        if (!info.isValid()) {
            val errorBytes = byteArrayOf()
            // Invalid info is reported by throwing ErrorCodeException with code 1018 rather than
            // by returning false.
            throw ErrorCodeException(1018, StringDecoderUtil.decodeToString(errorBytes, 78, errorBytes, Charsets.UTF_8))
        }
        // The timer is restamped only on success, so the next window counts from this passing
        // check.
        worker.markNow()
        return true
    }

    override fun onDeactivate() {
        NetworkMonitor.events.removeObserver(callbackHandler)
    }

    /**
     * This is initialized during construction, so it already exists when onActivate or
     * onDeactivate runs.
     */
    val callbackHandler = object : ThrottledObserver<String>() {
        override fun dispatchChange(payload: String) {
            handleEvent(payload)
        }
    }
}
