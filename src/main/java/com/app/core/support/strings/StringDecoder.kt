/*
 * Turns the fixed byte tables below back into strings. Each stringForKey function passes its own
 * table and key to xorDecode and builds a String from the result, which Kotlin decodes as UTF-8.
 */
package com.app.core.support.strings

object StringDecoder {

    /**
     * Undoes a chained XOR in which each byte after the first was XORed with the encoded byte
     * before it, and the first byte with key. Only the low 8 bits of key matter after toByte. The
     * array is changed in place and returned, and an empty array throws at bytes[0]. Example: [1,
     * 3] with key 5 becomes [4, 2].
     */
    fun xorDecode(bytes: ByteArray, key: Int): ByteArray {
        // Walks backwards so that bytes[i-1] is still encoded when it is used; a forward walk
        // would XOR with a byte that is already decoded.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i-1].toInt()).toByte()
        }
        // The first byte has no byte before it, so it is XORed with the key instead.
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return bytes
    }

    /**
     * Each call builds a fresh array from the literal and decodes it again, so the in-place change
     * never affects a later call, and nothing is cached.
     */
    fun stringForKey231(): String = String(xorDecode(byteArrayOf(2, -120, 40, -64, 125, -64, 37, -127, 48, -40, 108, -55, 38, -102, 22, -2, 81, -26, 1, -87, 36, -63, 81, -33, 58, -68, 49, -39, 118, -29), 231))
    fun stringForKey173(): String = String(xorDecode(byteArrayOf(-49, -93, -52, -81, -60, -122, -1, -83, -98), 173))
    fun stringForKey254(): String = String(xorDecode(byteArrayOf(-97, -15, -107, -25, -120, -31, -123, -85, -62, -84, -40, -67, -45, -89, -119, -24, -117, -1, -106, -7, -105, -71, -22, -87, -5, -66, -5, -75, -22, -91, -29, -91), 254))
    fun stringForKey251(): String = String(xorDecode(byteArrayOf(-102, -20, -128, -13, -106, -11), 251))
    fun stringForKey243(): String = String(xorDecode(byteArrayOf(-79, -18, -98, -15, -127, -12, -124, -37, -82, -35, -72, -25, -124, -24, -127, -30, -119), 243))
    fun stringForKey45(): String = String(xorDecode(byteArrayOf(88, 54, 90, 53, 86, 61, 7, 116, 28, 115, 4, 62, 93), 45))
    fun stringForKey5(): String = String(xorDecode(byteArrayOf(103, 11, 100, 7, 108, 46, 87, 5, 55), 5))
    fun stringForKey150(): String = String(xorDecode(byteArrayOf(-6, -107, -10, -99, -89, -44, -68, -45, -92, -98, -3, -110, -25, -119, -3), 150))
    fun stringForKey70(): String = String(xorDecode(byteArrayOf(39, 81, 61, 68, 49, 95), 70))
    fun stringForKey95(): String = String(xorDecode(byteArrayOf(55, 88, 53, 80, 106, 25, 113, 30, 105, 83, 48, 95, 42, 68, 48), 95))
    fun stringForKey122(): String = String(xorDecode(byteArrayOf(27, 117, 17, 99, 12, 101, 1, 47, 70, 40, 92, 57, 87, 35, 13, 108, 15, 123, 18, 125, 19, 61, 126, 50, 125, 46, 107, 52, 103, 62, 109, 57, 124, 49, 110, 42, 99, 34, 110, 33, 102, 53), 122))
    fun stringForKey232(): String = String(xorDecode(byteArrayOf(-118, -26, -119, -22, -127, -61, -70, -24), 232))
    fun stringForKey182(): String = String(xorDecode(byteArrayOf(-41, -71, -35, -81, -64, -87, -51, -29, -118, -28, -112, -11, -101, -17, -63, -96, -61, -73, -34, -79, -33, -15, -94, -31, -77, -10, -77, -3, -94, -19, -93), 182))
    fun stringForKey123(): String = String(xorDecode(byteArrayOf(58, 127, 44), 123))
}
