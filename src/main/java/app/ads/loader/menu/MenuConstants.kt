/*
 * Abstract base whose companion runs one decode call when the class is first loaded.
 */
package app.ads.loader.menu

import app.core.text.codec.ByteDecoder

abstract class MenuConstants {
    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 28);
        }
    }
}
