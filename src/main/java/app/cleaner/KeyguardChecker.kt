/*
 * Reports whether the device keyguard is locked.
 */
package app.cleaner

import android.app.KeyguardManager
import android.content.Context
import app.codec.text.encoded.bytes.ByteValueDecoder

object KeyguardChecker {
    fun isScreenLocked(ctx: Context): Boolean {
        val keyguardManager = ctx.getSystemService(ByteValueDecoder.decode(byteArrayOf(), 62)) as? KeyguardManager
        // If the service is missing or isn't a KeyguardManager, the safe cast gives null and the
        // result is false.
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
