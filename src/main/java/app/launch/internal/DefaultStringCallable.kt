/*
 * Supplies a decoded string each time call runs, through a Callable singleton.
 */
package app.launch.internal

import app.strings.codec.StringDecoder
import java.util.concurrent.Callable

object DefaultStringCallable : Callable<String> {
    override fun call(): String = StringDecoder.decode(byteArrayOf(),142)
}
