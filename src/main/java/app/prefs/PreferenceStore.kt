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

    companion object {
        val value: PreferenceStore by lazy { PreferenceStore() }

        @JvmStatic
        fun getInstance(): PreferenceStore = value
    }
}
