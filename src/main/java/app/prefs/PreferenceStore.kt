package app.prefs

import app.protect.strings.codec.ByteDecoder
import com.tencent.mmkv.MMKV

/**
 * The app's MMKV-backed preferences: the settings switches' close times and the agreement time.
 */
class PreferenceStore private constructor() {

    val mmkv: MMKV get() = MMKV.defaultMMKV()

    // the close times are read back as longs from the same store (SettingsFragment)
    val longValue: MMKV get() = mmkv

    fun setLockScreenNewsCloseTime(time: Long) {
        longValue.encode(ByteDecoder.decode(byteArrayOf(), 229), time)
    }

    fun setCsCloseTime(time: Long) {
        longValue.encode(ByteDecoder.decode(byteArrayOf(), 226), time)
    }

    // the time the user accepted the welcome dialog (WelcomePermissionDialog)
    fun putLongValue(time: Long) {
        longValue.encode(AGREEMENT_TIME_KEY, time)
    }

    companion object {
        private const val AGREEMENT_TIME_KEY = "agreement_time"

        val value: PreferenceStore by lazy { PreferenceStore() }

        @JvmStatic
        fun getInstance(): PreferenceStore = value

        @JvmStatic
        fun getHolder(): PreferenceStore = value
    }
}
