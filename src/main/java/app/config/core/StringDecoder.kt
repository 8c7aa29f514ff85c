/*
 * Maps a fixed set of lookup keys to hidden strings. `decode` branches on the key's hash code,
 * checks the key against a comparison string built by one of two helper decoders, and on a match
 * rebuilds the result through `unmask`. `unmask` undoes a chained XOR over a byte array in place
 * and reads the bytes as UTF-8. The object's init block runs the helper calls once, on first
 * access, before any `decode` call proceeds. A key with no matching branch yields null, so callers
 * must handle a missing result.
 */
package app.config.core

import app.util.strings.ByteValueDecoder
import common.text.codec.StringDecoderUtil

/**
 * As a Kotlin object there is a single instance, created lazily and thread-safely the first time
 * any member is touched.
 */
object StringDecoder {
    /**
     * Runs once, during object initialisation. Each call passes a byte array and an int to one of
     * the two helpers, and the returned values are not stored in any field of this object.
     */
    init {
        ByteValueDecoder.decode(byteArrayOf(), 211)
        StringDecoderUtil.decode(byteArrayOf(-43), 179)
        ByteValueDecoder.decode(byteArrayOf(), 164)
        ByteValueDecoder.decode(byteArrayOf(), 60)
        ByteValueDecoder.decode(byteArrayOf(), 1)
        ByteValueDecoder.decode(byteArrayOf(), 56)
        StringDecoderUtil.decode(byteArrayOf(81), 58)
        StringDecoderUtil.decode(byteArrayOf(12), 96)
        StringDecoderUtil.decode(byteArrayOf(-61), 174)
        ByteValueDecoder.decode(byteArrayOf(), 24)
        StringDecoderUtil.decode(byteArrayOf(5), 106)
        ByteValueDecoder.decode(byteArrayOf(), 176)
        StringDecoderUtil.decode(byteArrayOf(-109), 226)
        ByteValueDecoder.decode(byteArrayOf(), 184)
        StringDecoderUtil.decode(byteArrayOf(-6), 137)
        ByteValueDecoder.decode(byteArrayOf(), 22)
        StringDecoderUtil.decode(byteArrayOf(54), 67)
        ByteValueDecoder.decode(byteArrayOf(), 93)
        ByteValueDecoder.decode(byteArrayOf(), 254)
        ByteValueDecoder.decode(byteArrayOf(), 37)
        StringDecoderUtil.decode(byteArrayOf(-37), 162)
        ByteValueDecoder.decode(byteArrayOf(), 189)
        StringDecoderUtil.decode(byteArrayOf(), 159)
        ByteValueDecoder.decode(byteArrayOf(), 161)
        ByteValueDecoder.decode(byteArrayOf(), 219)
        StringDecoderUtil.decode(byteArrayOf(13, 60), 105)
        ByteValueDecoder.decode(byteArrayOf(), 233)
        StringDecoderUtil.decode(byteArrayOf(-102, -85), 252)
        StringDecoderUtil.decode(byteArrayOf(8, 57), 111)
        ByteValueDecoder.decode(byteArrayOf(), 219)
        StringDecoderUtil.decode(byteArrayOf(), 7)
        StringDecoderUtil.decode(byteArrayOf(79, 126), 37)
        ByteValueDecoder.decode(byteArrayOf(), 59)
        StringDecoderUtil.decode(byteArrayOf(), 139)
        ByteValueDecoder.decode(byteArrayOf(), 0)
        StringDecoderUtil.decode(byteArrayOf(76, 126), 47)
        StringDecoderUtil.decode(byteArrayOf(79, 125), 43)
        StringDecoderUtil.decode(byteArrayOf(), 66)
        ByteValueDecoder.decode(byteArrayOf(), 34)
        StringDecoderUtil.decode(byteArrayOf(-39, -21), 190)
        StringDecoderUtil.decode(byteArrayOf(), 209)
        StringDecoderUtil.decode(byteArrayOf(), 201)
        StringDecoderUtil.decode(byteArrayOf(7, 49), 102)
        StringDecoderUtil.decode(byteArrayOf(78, 121), 47)
        ByteValueDecoder.decode(byteArrayOf(), 192)
        StringDecoderUtil.decode(byteArrayOf(-103, -96), 248)
    }

    /**
     * Looks up a hidden string by key. The hash code only narrows the candidates, and the equality
     * test inside each branch decides. Two keys that share a hash code therefore cannot return
     * each other's result. Returns null both when no branch has the hash and when the hash matches
     * but the key differs.
     */
    fun decode(value: String): String? {
        // `String.hashCode` is defined by the platform and stable across runs, which lets fixed
        // constant labels be matched against it.
        return when (value.hashCode()) {
            // The comparison string is rebuilt by the helper on every call and not cached. Each
            // lookup therefore costs one helper decode, plus one `unmask` on a hit.
            101 -> if (value == StringDecoderUtil.decode(byteArrayOf(-107), 240)) {
                // A fresh array literal is created on each evaluation, so `unmask`'s in-place
                // changes never carry over into a later call with the same key.
                unmask(byteArrayOf(), 8, 12)
            } else null

            102 -> if (value == StringDecoderUtil.decode(byteArrayOf(89), 63)) {
                unmask(byteArrayOf(), 11, 17)
            } else null

            103 -> if (value == StringDecoderUtil.decode(byteArrayOf(-103), 254)) {
                unmask(byteArrayOf(), 13, 214)
            } else null

            104 -> if (value == StringDecoderUtil.decode(byteArrayOf(-57), 175)) {
                unmask(byteArrayOf(), 8, 232)
            } else null

            105 -> if (value == StringDecoderUtil.decode(byteArrayOf(-117), 226)) {
                unmask(byteArrayOf(), 10, 89)
            } else null

            // Some branches compare against `ByteValueDecoder` output and others against
            // `StringDecoderUtil` output. The helper's result is used only for this equality test
            // and is never returned.
            106 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 243)) {
                unmask(byteArrayOf(), 8, 74)
            } else null

            107 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 50)) {
                unmask(byteArrayOf(), 12, 147)
            } else null

            108 -> if (value == StringDecoderUtil.decode(byteArrayOf(-20), 128)) {
                unmask(byteArrayOf(), 13, 83)
            } else null

            109 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 134)) {
                unmask(byteArrayOf(), 13, 252)
            } else null

            110 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 169)) {
                unmask(byteArrayOf(), 8, 217)
            } else null

            111 -> if (value == StringDecoderUtil.decode(byteArrayOf(-126), 237)) {
                unmask(byteArrayOf(), 12, 63)
            } else null

            112 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 214)) {
                unmask(byteArrayOf(), 12, 215)
            } else null

            113 -> if (value == StringDecoderUtil.decode(byteArrayOf(97), 16)) {
                unmask(byteArrayOf(), 10, 189)
            } else null

            114 -> if (value == StringDecoderUtil.decode(byteArrayOf(-82), 220)) {
                unmask(byteArrayOf(), 14, 7)
            } else null

            115 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 233)) {
                unmask(byteArrayOf(), 11, 29)
            } else null

            116 -> if (value == StringDecoderUtil.decode(byteArrayOf(-73), 195)) {
                unmask(byteArrayOf(), 10, 184)
            } else null

            117 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 251)) {
                unmask(byteArrayOf(), 8, 252)
            } else null

            118 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 78)) {
                unmask(byteArrayOf(), 11, 97)
            } else null

            119 -> if (value == StringDecoderUtil.decode(byteArrayOf(97), 22)) {
                unmask(byteArrayOf(), 13, 13)
            } else null

            120 -> if (value == StringDecoderUtil.decode(byteArrayOf(69), 61)) {
                unmask(byteArrayOf(), 6, 69)
            } else null

            121 -> if (value == StringDecoderUtil.decode(byteArrayOf(-72), 193)) {
                unmask(byteArrayOf(), 9, 82)
            } else null

            122 -> if (value == StringDecoderUtil.decode(byteArrayOf(-36), 166)) {
                unmask(byteArrayOf(), 11, 45)
            } else null

            // Adding a key means adding its hash code as a new label here, with its comparison
            // string and masked bytes. A when with a repeated constant label only ever takes the
            // first matching branch.
            3056 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 124)) {
                unmask(byteArrayOf(), 9, 123)
            } else null

            3057 -> if (value == StringDecoderUtil.decode(byteArrayOf(70, 116), 39)) {
                unmask(byteArrayOf(), 3, 44)
            } else null

            3058 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 253)) {
                unmask(byteArrayOf(), 3, 13)
            } else null

            3059 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 139)) {
                unmask(byteArrayOf(), 5, 30)
            } else null

            3060 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 187)) {
                unmask(byteArrayOf(), 4, 83)
            } else null

            3061 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 17)) {
                unmask(byteArrayOf(), 5, 75)
            } else null

            3062 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 130)) {
                unmask(byteArrayOf(), 5, 202)
            } else null

            3063 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 116)) {
                unmask(byteArrayOf(), 6, 35)
            } else null

            3064 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 173)) {
                unmask(byteArrayOf(), 8, 43)
            } else null

            3087 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 101)) {
                unmask(byteArrayOf(), 7, 57)
            } else null

            3088 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 85)) {
                unmask(byteArrayOf(), 4, 130)
            } else null

            3118 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 56)) {
                unmask(byteArrayOf(), 11, 171)
            } else null

            3119 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 131)) {
                unmask(byteArrayOf(), 3, 36)
            } else null

            3149 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 1)) {
                unmask(byteArrayOf(), 7, 176)
            } else null

            3150 -> if (value == StringDecoderUtil.decode(byteArrayOf(-61, -15), 167)) {
                unmask(byteArrayOf(), 3, 76)
            } else null

            3180 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 138)) {
                unmask(byteArrayOf(), 6, 145)
            } else null

            3181 -> if (value == StringDecoderUtil.decode(byteArrayOf(64, 114), 37)) {
                unmask(byteArrayOf(), 3, 145)
            } else null

            3211 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 221)) {
                unmask(byteArrayOf(), 14, 152)
            } else null

            3212 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 20)) {
                unmask(byteArrayOf(), 4, 190)
            } else null

            3242 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 192)) {
                unmask(byteArrayOf(), 11, 92)
            } else null

            3243 -> if (value == StringDecoderUtil.decode(byteArrayOf(5, 55), 98)) {
                unmask(byteArrayOf(), 3, 74)
            } else null

            3273 -> if (value == StringDecoderUtil.decode(byteArrayOf(-117, -70), 227)) {
                unmask(byteArrayOf(), 13, 146)
            } else null

            3304 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 134)) {
                unmask(byteArrayOf(), 14, 76)
            } else null

            3335 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 31)) {
                unmask(byteArrayOf(), 9, 157)
            } else null

            3366 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 18)) {
                unmask(byteArrayOf(), 4, 104)
            } else null

            3397 -> if (value == StringDecoderUtil.decode(byteArrayOf(), 129)) {
                unmask(byteArrayOf(), 2, 13)
            } else null

            // This is the last keyed branch. Any hash code not listed falls to the else branch and
            // yields null without calling either helper.
            3428 -> if (value == ByteValueDecoder.decode(byteArrayOf(), 103)) {
                unmask(byteArrayOf(), 6, 99)
            } else null

            else -> null
        }
    }

    // From lastIndex down to 1 each byte is XOR-ed with the one before it, then the first byte with the key.
    private fun unmask(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Walking downward matters: each byte is XOR-ed with its left neighbour while that
        // neighbour still holds its masked value. For bytes [5, 3, 6], lastIndex 2 and key 1:
        // index 2 gives 6 xor 3 = 5, index 1 gives 3 xor 5 = 6, and byte 0 becomes 5 xor 1 = 4,
        // giving [4, 6, 5]. Walking upward would XOR against bytes already unmasked and give
        // different output.
        var index = lastIndex
        // lastIndex must be below bytes.size, and the array needs at least one byte for the final
        // step; otherwise an ArrayIndexOutOfBoundsException is thrown. A lastIndex of 0 or less
        // skips the loop, so only the first byte changes.
        while (index >= 1) {
            // Kotlin defines no xor on Byte, so both sides are widened to Int and narrowed back.
            // `toByte` keeps the low 8 bits, so sign extension of negative bytes does not affect
            // the stored value.
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // Only the low 8 bits of key survive `toByte`, so a key of 300 acts like 44. The caller's
        // array is changed in place.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        // Bytes after lastIndex are left untouched but still become part of the string. Malformed
        // UTF-8 sequences are replaced with the replacement character rather than raising an
        // error.
        return String(bytes, Charsets.UTF_8)
    }
}
