/*
 * Shows an ad dialog only when the given context is a live FragmentActivity in the RESUMED state.
 * A context that is not a FragmentActivity is logged as an error and skipped. A destroyed or
 * finishing activity, or one in any other lifecycle state, returns silently. In the resumed case a
 * rebuilt name becomes a disabled AdConfig launched through LaunchHelper, with ResumeLogConsumer
 * given as the callback for the award status.
 */
package app.lifecycle.bridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ad.dialog.fragment.LaunchHelper
import app.ad.AdActivity
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.cache.model.Consumer
import app.cleaner.LogHelper
import app.text.cipher.runtime.StringCipher
import core.strings.codec.StringDecoderUtil

object ResumeGuard {
    private val showLog = StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 161)

    fun showIfResumed(context: Context) {
        // After this check, the context is smart-cast to FragmentActivity for the lifecycle read
        // below.
        if (context !is FragmentActivity) {
            LogHelper.logError(
                StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 150),
                StringCipher.decode(byteArrayOf(), 243) + context + StringCipher.decode(
                    byteArrayOf(), 213
                )
            )
            return
        }

        // Checked before reading the lifecycle state, so a dying activity never reaches the
        // launch.
        if (context.isDestroyed || context.isFinishing) {
            return
        }

        val lifecycle = context.lifecycle
        when {
            lifecycle.currentState == Lifecycle.State.RESUMED -> {
                // Inline XOR-chained string: each byte is xored with its predecessor, the first with a fixed key
                val bytes = byteArrayOf()
                // Only indices 1 through 8 are unchained; bytes beyond the ninth keep their stored
                // values.
                for (i in minOf(8, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (197 xor bytes[0].toInt()).toByte()
                val msg = String(bytes, Charsets.UTF_8)

                val ad = AdActivity.AdConfig(msg)
                    .apply { enabled = false }

                // The true flag and ResumeLogConsumer are passed straight through to the launch
                // call.
                LaunchHelper.instance
                    .launch(
                        context,
                        ad,
                        true,
                        ResumeLogConsumer
                    )
            }

            else -> return
        }
    }

    /**
     * Logs every award status it receives, null included, as an error under a decoded tag.
     */
    object ResumeLogConsumer : Consumer<AwardStatus?> {
        override fun accept(status: AwardStatus?) {
            val tag = StringCipher.decode(byteArrayOf(), 50)
            // Inline XOR-chained string: each byte is xored with its predecessor, the first with a fixed key
            val bytes = byteArrayOf()
            for (i in minOf(12, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (140 xor bytes[0].toInt()).toByte()
            LogHelper.logError(
                tag,
                StringBuilder().apply {
                    // The message is the rebuilt bytes (indices up to 12 unchained), then a
                    // decoded separator, then the status's string form.
                    append(String(bytes, Charsets.UTF_8))
                    append(StringCipher.decode(byteArrayOf(), 161))
                    append(status)
                }.toString()
            )
        }
    }

}
