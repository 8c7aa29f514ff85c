/*
 * Reads and writes booleans by key in MMKV's default instance.
 */
package app.framework.store.prefs

import com.tencent.mmkv.MMKV

/** Boolean flags kept across starts. */
object FlagStore {
    @JvmStatic
    fun setFlag(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    /**
     * A key that was never set gives the default, which is false unless given.
     */
    @JvmStatic
    fun getFlag(key: String, default: Boolean = false): Boolean = MMKV.defaultMMKV().decodeBool(key, default)
}
