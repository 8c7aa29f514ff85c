package app.scenes.quota

import app.route.ErrorCodeException
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day's popup quota: the triggers' popups count per day, and no more than [dailyLimit] open on one day. */
class TimeQuotaGuard private constructor() {
    companion object {
        private val instance = TimeQuotaGuard()

        @JvmStatic
        fun getInstance(): TimeQuotaGuard = instance
    }

    @Volatile
    var dailyLimit: Int = 20

    private val kv: MMKV by lazy { MMKV.mmkvWithID("popup_quota") }

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    fun shownToday(): Int = kv.decodeInt(today(), 0)

    /** Counts a popup that opened today. */
    fun recordShow() {
        kv.encode(today(), shownToday() + 1)
    }

    /** Throws 1015 (the day's limit) when today's popups reached the quota. */
    @Throws(ErrorCodeException::class)
    fun verifyTimeLimits() {
        if (shownToday() >= dailyLimit) throw ErrorCodeException(1015, "daily popup limit $dailyLimit reached")
    }
}
