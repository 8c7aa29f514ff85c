/*
 * Uri handler that discards every value, with one shared INSTANCE serving all callers.
 */
package app.onboarding

import android.net.Uri
import common.lib.base.functions.ValueHandler

class UriConsumer<T> : ValueHandler<Uri> {
    // The received uri is ignored.
    override fun accept(uri: Uri) {
    }

    companion object {
        @JvmField
        val INSTANCE: UriConsumer<*> = UriConsumer<Any>()
    }
}
