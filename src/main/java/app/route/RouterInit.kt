/*
 * Runs decode calls when RouterInit's companion object initializes, first in the init block and
 * then through initBegin while begin is set.
 */
package app.route

import app.strings.codec.StringDecoder
import lib.strings.codec.StringDecoderUtil

interface RouterInit {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 147)
        }

        private val begin = initBegin()

        private fun initBegin():Boolean{
            StringDecoderUtil.decode(byteArrayOf(),123)
            return true
        }
    }
}
