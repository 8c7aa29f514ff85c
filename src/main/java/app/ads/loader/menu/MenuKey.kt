/*
 * Wraps one name as a key whose equality and hash follow that name alone.
 */
package app.ads.loader.menu

import runtime.strings.support.codec.StringDecoderUtil

data class MenuKey(val name: String) {

    override fun toString() = StringDecoderUtil.decode(byteArrayOf(), 26) + name + ')'
}
