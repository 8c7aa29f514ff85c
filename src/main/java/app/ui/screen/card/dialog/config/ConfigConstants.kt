/*
 * Holds two key strings that are decoded once, on first access to ConfigConstants, and then read
 * as plain vals. primaryKey is set by its own initializer. secondaryKey is assigned inside init
 * after a series of ByteDecoder, StringDecoder and TextDecoder calls.
 */
package app.ui.screen.card.dialog.config

import app.base.kit.crypto.bytes.ByteDecoder
import app.util.strings.codec.impl.TextDecoder
import common.util.text.codec.StringDecoder

/**
 * As a Kotlin object, its initializers and init block run once under JVM class initialization, so
 * concurrent first readers see both keys already set.
 */
object ConfigConstants {
    /**
     * This initializer runs before init, since property initializers and init blocks execute in
     * source order.
     */
    val primaryKey: String = TextDecoder.decode(byteArrayOf(), 132)
    /**
     * This property has no initializer, so Kotlin requires init to assign it exactly once.
     */
    val secondaryKey: String

    init {
        val bytes1 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes1, 85)
        val charset = Charsets.UTF_8
        String(bytes1, charset)
        val bytes2 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes2, 14)
        String(bytes2, charset)
        val bytes3 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes3, 14)
        String(bytes3, charset)
        val bytes4 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes4, 172)
        String(bytes4, charset)
        val bytes5 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes5, 155)
        String(bytes5, charset)
        val bytes6 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes6, 192)
        String(bytes6, charset)
        val bytes7 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes7, 253)
        String(bytes7, charset)
        val bytes8 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes8, 202)
        String(bytes8, charset)
        val bytes9 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes9, 254)
        String(bytes9, charset)
        val bytes10 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes10, 219)
        String(bytes10, charset)
        val bytes11 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes11, 113)
        String(bytes11, charset)
        val bytes12 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes12, 85)
        String(bytes12, charset)
        val bytes13 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes13, 174)
        String(bytes13, charset)
        val bytes14 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes14, 192)
        String(bytes14, charset)
        StringDecoder.decode(byteArrayOf(), 160)
        // This is assigned only after all the calls above. If any of them throws, ConfigConstants
        // fails to initialize, and later accesses fail with NoClassDefFoundError.
        secondaryKey = StringDecoder.decode(byteArrayOf(), 223)
        TextDecoder.decode(byteArrayOf(), 11)
    }
}
