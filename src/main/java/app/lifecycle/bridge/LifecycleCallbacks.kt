/*
 * Implements the shared lifecycle callback interface, leaving create, resume, pause, destroy,
 * share-failure and network callbacks empty. Login builds a report event whose method label
 * depends on the share data's type and tag count, then passes a map of decoded keys and values to
 * PopupScenes.report. Logout delegates to ResumeGuard. Share start and share success each rebuild
 * a name from chained bytes and pass it to PopupScenes.trigger.
 */
package app.lifecycle.bridge

import android.content.Context
import app.ads.sdk.core.loader.session.model.Session
import app.startup2.PopupScenes
import app.text.cipher.runtime.StringCipher
import core.strings.codec.StringDecoderUtil
import share.model.ShareData

class LifecycleCallbacks : share.model.LifecycleCallbacks {
    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onLogin(
        context: Context,
        data: ShareData
    ) {
        // Type 1 with at least three tags picks one label, type 1 with fewer picks another (null
        // tags count as zero), and any other type picks a third; e.g. type 1 with two tags takes
        // the second branch.
        val method = when {
            data.type == 1 ->
                if (data.tags.orEmpty().size >= 3)
                    StringCipher.decode(byteArrayOf(), 185)
                else
                    StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 141)

            else -> StringCipher.decode(byteArrayOf(), 27)
        }

        val eventName = StringCipher.decode(byteArrayOf(), 236)

        val extra = mapOf(
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 0) to data.title.toString(),
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 215) to method,
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 156) to (data.credentials?.appId ?: StringCipher.decode(byteArrayOf(), 244)),
            StringCipher.decode(byteArrayOf(), 233) to data.defaultLabel,
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 48) to StringCipher.decode(byteArrayOf(), 141)
        )

        PopupScenes.report(eventName, extra)
    }

    override fun onLogout(
        context: Context,
        data: ShareData
    ) {
        ResumeGuard.showIfResumed(context)
    }

    override fun onShareSuccess(
        context: Context,
        session: Session
    ) {
        // Inline XOR-chained string: each byte is xored with its predecessor, the first with a fixed key
        val bytes = byteArrayOf()
        // Runs from the end downward so that each byte is xored with its predecessor while that
        // predecessor is still in stored form.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (15 xor bytes[0].toInt()).toByte()
        PopupScenes.trigger(String(bytes, Charsets.UTF_8))
    }

    override fun onShareFailure(
        context: Context,
        session: Session
    ) {
    }

    override fun onShareStart(
        context: Context,
        session: Session
    ) {
        // Inline XOR-chained string: each byte is xored with its predecessor, the first with a fixed key
        val bytes = byteArrayOf()
        // Only indices 1 through 11 are unchained, so bytes past the twelfth keep their stored
        // values.
        for (i in minOf(11, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 147).toByte()
        PopupScenes.trigger(String(bytes, Charsets.UTF_8))
    }

    override fun onNetworkChanged(available: Boolean) {
    }
}
