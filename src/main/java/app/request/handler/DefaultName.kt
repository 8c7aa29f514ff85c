/*
 * Shared logger whose tag always reads the current, reassignable name field.
 */
package app.request.handler

import app.logging.LogHelper
import app.security.strings.ByteDecoder

object DefaultName : LogHelper() {
    @JvmField
    var name: String = ByteDecoder.decode(byteArrayOf(), 9)
    override val tag: String get() = name
}
