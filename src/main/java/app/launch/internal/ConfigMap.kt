/*
 * Declares a String-to-Int Converter whose companion object, on first initialization, runs decode
 * calls and discards every result.
 */
package app.launch.internal

import app.strings.codec.StringDecoder
import core.util.function.Converter
import lib.strings.codec.StringDecoderUtil

interface ConfigMap : Converter<String, Int> {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 152)
            StringDecoder.decode(byteArrayOf(), 164)
            StringDecoder.decode(byteArrayOf(), 95)
            StringDecoder.decode(byteArrayOf(), 56)
        }

        /**
         * Initializers run in declaration order, so initBegin's decode calls follow the init
         * block's, and begin only records true.
         */
        private val begin = initBegin()

        private fun initBegin():Boolean{
            StringDecoderUtil.decode(byteArrayOf(),63)
            StringDecoder.decode(byteArrayOf(),35)
            StringDecoderUtil.decode(byteArrayOf(),216)
            StringDecoderUtil.decode(byteArrayOf(),120)
            return true
        }
    }
}
