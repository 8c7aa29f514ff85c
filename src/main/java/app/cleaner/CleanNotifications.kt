/*
 * Builds a pre-clean and a post-clean message, each joining fixed text with the count from
 * AssetDataSource, the app name resource and the AppStarter channel, and passes each to
 * Router.navigate with its own option strings.
 */
package app.cleaner

import app.base.core.common.foundation.global.AppGlobals
import app.binding2.R
import app.codec.text.encoded.bytes.ByteValueDecoder
import app.download.Router
import app.startup2.AppStarter
import support.security.text.codec.StringDecoder

object CleanNotifications {

    fun getConfiguredCount(): Int {
        // getInstance returns the shared reader already loaded; when getValue gives "" or any
        // non-numeric text, toIntOrNull yields null, so "12" gives 12 while "abc" gives 1.
        val v = AssetDataSource.getInstance().getValue(ByteValueDecoder.decode(byteArrayOf(), 86)).toIntOrNull()
        return v ?: 1
    }

    fun showCleanNotification() {
        val message = ByteValueDecoder.decode(byteArrayOf(), 167) + getConfiguredCount() +
            StringDecoder.decode(byteArrayOf(), 165) +
            AppGlobals.getString(R.string.app_name) +
            ByteValueDecoder.decode(byteArrayOf(), 188) +
            AppStarter.getChannel()
        Router.navigate(null, Router.RouteOptions(
            message,
            StringDecoder.decode(byteArrayOf(), 107),
            ByteValueDecoder.decode(byteArrayOf(), 252)
        ))
    }

    /**
     * Same shape as showCleanNotification, with different text pieces and route options.
     */
    fun showCleanDoneNotification() {
        val message = ByteValueDecoder.decode(byteArrayOf(), 145) + getConfiguredCount() +
            ByteValueDecoder.decode(byteArrayOf(), 4) +
            AppGlobals.getString(R.string.app_name) +
            ByteValueDecoder.decode(byteArrayOf(), 192) +
            AppStarter.getChannel()
        Router.navigate(null, Router.RouteOptions(
            message,
            StringDecoder.decode(byteArrayOf(), 72),
            StringDecoder.decode(byteArrayOf(), 51)
        ))
    }
}
