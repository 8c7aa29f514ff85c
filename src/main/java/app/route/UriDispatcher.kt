package app.route

import android.net.Uri
import common.util.function.ValueConsumer

/** Hands an address, parsed, to its consumer; 0 when the address is not a URI. */
class UriDispatcher(private val consumer: ValueConsumer) {
    fun dispatch(value: String): Int {
        val uri = runCatching { Uri.parse(value) }.getOrNull() ?: return 0
        if (uri.scheme.isNullOrEmpty()) return 0
        consumer.accept(uri)
        return 1
    }
}
