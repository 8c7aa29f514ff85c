/*
 * Receives nullable AwardStatus values and, by ordinal, either logs a message through EventLogger
 * or resumes a Boolean continuation with true; other statuses, including null, do nothing.
 */
package app.coroutine

import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.tracking.log.EventLogger
import app.cache.model.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.experimental.xor

class StatusConsumer<T>(
    private val continuation: Continuation<Boolean>
) : Consumer<AwardStatus?> {
    override fun accept(status: AwardStatus?) {
        // Matching on ordinal ties the behaviour to the enum's declaration order, and a null
        // status gives a null ordinal that falls to the else branch.
        when (status?.ordinal) {
            3 -> {
                // decode the message and log it
                val bytes = byteArrayOf()
                var i = 15
                while (i >= 1) {
                    bytes[i] = bytes[i] xor bytes[i - 1]
                    i--
                }
                bytes[0] = bytes[0] xor 165.toByte()
                EventLogger.log(String(bytes, Charsets.UTF_8))
            }

            4 -> {
                // decode the message and log it
                val bytes = byteArrayOf()
                var i = 16
                while (i >= 1) {
                    bytes[i] = bytes[i] xor bytes[i - 1]
                    i--
                }
                bytes[0] = bytes[0] xor 245.toByte()
                EventLogger.log(String(bytes, Charsets.UTF_8))
            }

            // Ordinals 6 and 7 both resume with true, and a continuation may be resumed only once.
            6, 7 -> {
                continuation.resume(true)
            }

            else -> {}
        }
    }
}
