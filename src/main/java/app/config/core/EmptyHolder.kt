/*
 * Exposes a companion field that is always null; loading the companion also triggers two decode
 * calls.
 */
package app.config.core

import app.util.strings.codec.bytes.ByteValueDecoder
import runtime.strings.codec.support.StringDecoder

class EmptyHolder {
	companion object {
		@JvmField
		val empty: EmptyHolder? = null

		// 加载时执行的解码调用，结果未使用
		init {
			ByteValueDecoder.decode(byteArrayOf(), 8)
			StringDecoder.decode(byteArrayOf(), 80)
		}
	}
}
