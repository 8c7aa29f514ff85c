/*
 * Passes the Context, a decoded constant name and the key, empty by default, to ContextLookup.
 */
package app.launch.internal

import android.content.Context
import text.Item.CacheDirectory.StringDecoderUtil

class LocalStorage(value: Context, key: String = "") : ContextLookup(
    value, StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 116), key
)
