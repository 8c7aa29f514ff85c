/*
 * Loads a stored counter and timestamp from app preferences into ThrottleState, which can tell
 * whether that timestamp is within 3 seconds of now. Both preference keys are rebuilt from byte
 * arrays when the object is first initialized.
 */
package app.startup2

import app.base.common.lib.storage.prefs.AppPrefs

object ThrottleStore {
    /**
     * Walking from the end, each byte is XORed with its still-unchanged predecessor and the first
     * byte with the seed 0. The result is then read as UTF-8.
     */
    private val stateKey: String = 0.let {
        val arr = byteArrayOf()
        for (i in arr.indices.reversed()) {
            if (i == 0) {
                arr[i] = (arr[i].toInt() xor it).toByte()
            } else {
                arr[i] = (arr[i].toInt() xor arr[i - 1].toInt()).toByte()
            }
        }
        String(arr, Charsets.UTF_8)
    }

    /**
     * Same reversed XOR chain as stateKey, seeded with 39.
     */
    private val timeKey: String = 39.let {
        val array = byteArrayOf()
        for (i in array.indices.reversed()) {
            if (i == 0) {
                array[i] = (array[i].toInt() xor it).toByte()
            } else {
                array[i] = (array[i].toInt() xor array[i - 1].toInt()).toByte()
            }
        }
        String(array, Charsets.UTF_8)
    }

    /**
     * Missing entries default to 0 for both values. The count goes through preferences() and the
     * timestamp through AppPrefs.getLong.
     */
    fun loadState(): ThrottleState {
        val count = AppPrefs.preferences().getInt(stateKey, 0)
        val timestamp = AppPrefs.getLong(timeKey, 0L)
        return ThrottleState(count, timestamp)
    }

    data class ThrottleState(
        val count: Int,
        val timestamp: Long
    ) {
        /**
         * Timestamp 0, the default, is recent because it is below 3000. With now at N, a timestamp
         * of N+2000 is recent through abs, while N-5000 is not.
         */
        val isRecent: Boolean
            get() = timestamp < 3000L || Math.abs(System.currentTimeMillis() - timestamp) < 3000L

        /**
         * Two labels are interleaved with count and timestamp, and the final text comes from
         * ooOO0O0o given that builder.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 170)).append(count)
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 62)).append(timestamp)
            return oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 83, builder)
        }
    }
}
