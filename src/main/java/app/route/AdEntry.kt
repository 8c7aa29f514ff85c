/*
 * Turns a URL string into a Uri and either starts an external activity for it or hands it to the
 * callback. handleUrl parses and logs the string. Unless the scheme matches either of two decoded
 * schemes, it builds an intent carrying the uri and two categories and starts it from the base app
 * context.
 */
package app.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.cache.model.Consumer as ConsoleHost
import app.cache.xlog.XLog
import app.strings.codec.StringDecoder
import com.platform.shell.base.entry.app.ComponentHolder as AppComponents
import lib.strings.codec.StringDecoderUtil

class AdEntry(@JvmField val callback: ConsoleHost<Uri>) {
    val context: Context
        get() = AppComponents.baseAppComponent.context()

    fun logger(): XLog.Logger
            = XLog.forTag(StringDecoderUtil.decode(byteArrayOf(),59))

    // Returns 0 when an external activity was started, 2 when none could be started, 1 otherwise.
    // Every parsed uri that was not started externally is passed to the callback.
    fun handleUrl(spec: String): Int {
        if (spec.isEmpty()) {
            return 1
        }
        val uri: Uri
        try {
            uri = Uri.parse(spec)
        } catch (e: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 144) + spec)
            // Unparsable input returns 1 without reaching the callback, because no uri exists to
            // pass on.
            return 1
        }
        logger().info(StringDecoderUtil.decode(byteArrayOf(), 92) + spec)
        var result = 1
        // Matching schemes skip the launch and keep result at 1. A null scheme fails both
        // ignore-case checks, so it is launched.
        if (!uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 97),true)
            && !uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 255),true)) {
            val context = context
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 253))
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // and without it startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 152))
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 41))
            intent.data = uri
            try {
                context.startActivity(intent)
                result = 0
            } catch (e: Exception) {
                logger().warn(StringDecoderUtil.decode(byteArrayOf(), 190) + spec)
                // A failed start still logs and falls through to the callback below, so the uri is
                // not lost.
                result = 2
            }
        }
        if (result != 0) {
            callback.accept(uri)
        }
        return result
    }
}
