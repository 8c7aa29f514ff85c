package app.event

import app.route.EventTracker
import app.cache.refresh.CacheRefresher
import app.route.ErrorCodeException
import app.common.report.EventDispatcher
import app.device.DeviceDataUtils
import app.module.report.EventReporter
import app.scene.config.SceneTypeProvider
import app.scene.work.log.WorkTag.TAG
import app.util.builder.cipher.BuilderCipher
import app.util.strings.cipher.StringCipher
import codec.text.cipher.runtime.TextCipher
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit

class TaWorkRetry {
    suspend fun retry() {
        val businessCode = SceneTypeProvider.getType()
        try {
            EventTracker.trackEvent("$TAG:$businessCode").logNext(businessCode + TextCipher.decode(byteArrayOf(), 18))
            EventDispatcher.dispatchWithParams(StringCipher.decode(byteArrayOf(), 168), mapOf(TextCipher.decode(byteArrayOf(), 3) to businessCode))
            DeviceDataUtils.getInstance().checkAvailable()
            CacheRefresher.doWork()
            CacheRefreshWorkerScheduler.events.oO0OO00(TextCipher.decode(byteArrayOf(), 188))
            MMKV.defaultMMKV()!!.putLong(StringCipher.decode(byteArrayOf(), 216), TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            CacheRefreshWorkerScheduler.RefreshWorker.startWork(CacheRefreshWorkerScheduler.appContext, CacheRefreshWorkerScheduler.workInterval())
        } catch (e: Exception) {
            val errorCode = if (e is ErrorCodeException) {
                e.errorCode
            } else {
                -1
            }
            val delay: Long = (
                when (errorCode) {
                    1004,
                    1005,
                    1006,
                    1008,
                    1016 -> TimeUnit.SECONDS.toMillis(15)
                    1001,
                    1003,
                    1015,
                    1018,
                    1021 -> TimeUnit.MINUTES.toMillis(5)
                    1002,
                    1007,
                    1011,
                    1012 -> TimeUnit.SECONDS.toMillis(60)
                    1022 -> CacheRefreshWorkerScheduler.workInterval()
                    else -> TimeUnit.SECONDS.toMillis(15)
                })
            val logger = EventTracker.trackEvent("$TAG:$businessCode")
            val builder = StringBuilder()
            // In-place XOR decoding of an encrypted string
            val bs = byteArrayOf()
            var i = 13
            while (i >= 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                i--
            }
            bs[0] = (185 xor bs[0].toInt()).toByte()
            builder.append(String(bs, Charsets.UTF_8))
            logger.log(BuilderCipher.decode(byteArrayOf(), 16, builder), e.message, errorCode)
            EventReporter.logEvent(TextCipher.decode(byteArrayOf(), 149), mapOf(businessCode to errorCode.toString()))
            val workActiveLog = EventTracker.trackEvent("$TAG:$businessCode")
            workActiveLog.logNext(StringCipher.decode(byteArrayOf(), 217) + delay)
            CacheRefreshWorkerScheduler.RefreshWorker.startWork(CacheRefreshWorkerScheduler.appContext, delay)
        }
    }
}
