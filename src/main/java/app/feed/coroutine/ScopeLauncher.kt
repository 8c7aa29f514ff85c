/*
 * Builds a query from the app id, version and lsn, encodes it and opens the resulting URL. run()
 * launches on the fragment's coroutine scope, joins the key/value pairs, encodes the text with
 * ByteData and appends it to a decoded base URL. It then passes that URL with two decoded options
 * to Router.navigate, using the fragment's context. At log level 1, it logs both the raw and the
 * encoded strings.
 */
package app.feed.coroutine

import app.common.log.Logger
import app.lifecycle.tracker.ActivityLifecycleTracker
import app.download.Router
import app.startup2.AppStarter
import app.sdk.ad.common.util.log.AdLog
import app.text.builder.decode.ByteTextDecoder3
import app.text.codec.bytes.values.ByteValueDecoder
import encoding.ByteData
import java.util.Objects
import kotlinx.coroutines.launch
import security.text.decoder.core.StringDecoder

class ScopeLauncher(
    private val fragment: AboutFragment
) : Runnable {

    override fun run() {
        // A null tracker instance throws here, before anything is launched, so no navigation
        // happens.
        Objects.requireNonNull(ActivityLifecycleTracker.getInstance())
        fragment.scope.launch {
            // key=value pairs joined into a single parameter string
            val ups = listOf(
                StringDecoder.decode(byteArrayOf(), 84) to
                    AppStarter.getAppId(),
                ByteValueDecoder.decode(byteArrayOf(), 103) to
                    AppStarter.getAppVersion(),
                ByteValueDecoder.decode(byteArrayOf(), 3) to
                    AppStarter.getLsn(),
            )
                .map { (key, value) -> "$key$SEPARATOR$value" }
                .joinToString(
                    separator = StringDecoder.decode(byteArrayOf(), 213)
                ) { it }
            if (AdLog.isLoggable(1)) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 182) + ups)
            }
            // The joined text is encoded as UTF-8 bytes; for example, the pairs a/1 and b/2 become
            // "a=1", the decoded separator, then "b=2" before encoding.
            val eups = ByteData.of(ups.toByteArray()).encode()
            if (AdLog.isLoggable(1)) {
                Logger.log(ByteTextDecoder3.decodeAndAppend(byteArrayOf(), 51, StringBuilder(), eups))
            }
            val url = StringDecoder.decode(byteArrayOf(), 57) + eups
            val navigationOptions = Router.RouteOptions(
                url,
                StringDecoder.decode(byteArrayOf(), 82),
                StringDecoder.decode(byteArrayOf(), 89)
            )
            Router.navigate(fragment.context, navigationOptions)
        }
    }

    companion object {

        /**
         * Placed between each key and its value; the separator between the pairs is decoded
         * separately.
         */
        private const val SEPARATOR = '='
    }
}
