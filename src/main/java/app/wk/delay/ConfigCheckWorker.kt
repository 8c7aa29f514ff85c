/*
 * Checks three pieces of loaded state and, for each one that is missing or in error, logs and
 * schedules a follow-up task through ProxyWorker. isActive and run use the same three checks, so
 * they agree on what needs work.
 */
package app.wk.delay

import app.core.data.config.AdEntry
import app.proxy.config.ProxyConfig
import app.safe.data.api.AppConfigManager
import app.util.text.codec.ByteDecoder
import app.worker.task.BaseWorkTask
import app.worker.task.ProxyWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.text.codec.StringDecoderUtil
import java.util.concurrent.TimeUnit

class ConfigCheckWorker : BaseWorkTask() {

    companion object {
        init {
            // Runs once when the class is loaded; the result is unused.
            ByteDecoder.ByteValueDecoder.decode(byteArrayOf(), 33)
        }
    }

    /**
     * The attempt count is ignored, so every retry waits the same 30000 ms.
     */
    override fun getBackoffDelay(attempt: Int): Long = 30000L // 30 секунд

    /**
     * True when at least one check fails, meaning run would schedule at least one task.
     */
    fun isActive(): Boolean {
        return needsConfigState() || needsAdEntries() || needsAppVersions()
    }

    /**
     * The checks are independent, so one run can queue up to three tasks, staggered at 0, 1 and 2
     * seconds. Always returns true, even when nothing was scheduled.
     */
    override suspend fun run(): Boolean {

        if (needsConfigState()) {
            ProxyConfig.instance.log(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 149), StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 199))
            withContext(Dispatchers.IO) {
                ProxyWorker.scheduleTask(ProxyDelayGateAlt::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }

        if (needsAdEntries()) {
            ProxyConfig.instance.log(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 140), ByteDecoder.ByteValueDecoder.decode(byteArrayOf(), 133))
            withContext(Dispatchers.IO) {
                // ConfigCheckInterval still skips the reload if less than an hour has passed since
                // its stored check time.
                ProxyWorker.scheduleTask(ConfigCheckInterval::class.java, TimeUnit.SECONDS.toMillis(1))
            }
        }

        if (needsAppVersions()) {
            ProxyConfig.instance.log(ByteDecoder.ByteValueDecoder.decode(byteArrayOf(), 179), StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 54))
            withContext(Dispatchers.IO) {
                ProxyWorker.scheduleTask(ProxyDelayGate::class.java, TimeUnit.SECONDS.toMillis(2))
            }
        }

        return true
    }

    /**
     * A null state, meaning nothing is loaded yet, counts the same as an error state.
     */
    fun needsConfigState(): Boolean {
        val state = AppConfigManager.getInstance().configState
        return state == null || state.isError
    }

    fun needsAdEntries(): Boolean {
        // Only null counts as missing; any present value is accepted whatever it holds.
        val adEntries = AdEntry.instance.configResult.value()
        return adEntries == null
    }

    fun needsAppVersions(): Boolean {
        val appVersions = AppConfigManager.getInstance().appVersions
        return appVersions == null || appVersions.isError
    }

}
