/*
 * Wraps one string into a single-entry map under a key from StringDecoder, after the object's init
 * block has run seven decode calls.
 */
package app.config.core

import app.util.strings.codec.bytes.ByteValueDecoder
import runtime.strings.codec.support.StringDecoder

object ParamMapper {
	@JvmField
	val initialValue: Int = 0

	// 加载时执行的解码调用，结果未使用
	init {
		ByteValueDecoder.decode(byteArrayOf(), 54)
		StringDecoder.decode(byteArrayOf(), 76)
		ByteValueDecoder.decode(byteArrayOf(), 185)
		ByteValueDecoder.decode(byteArrayOf(), 2)
		StringDecoder.decode(byteArrayOf(), 192)
		StringDecoder.decode(byteArrayOf(), 17)
		ByteValueDecoder.decode(byteArrayOf(), 39)
	}

	// 用固定键把值包装成单项Map
	@JvmStatic
	fun toMap(value: String): Map<String, String> {
		// The key is decoded again on every call, and each call builds a new map; e.g. toMap("x")
		// returns a map of size one whose value is "x".
		val key = StringDecoder.decode(byteArrayOf(), 47)
		return mapOf(key to value)
	}

}
