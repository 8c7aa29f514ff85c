/*
 * Pairs an optional value with an AwardStatus and a tag; out T lets a MenuSlot of a subtype stand
 * in where one of its supertype is expected.
 */
package app.ads.loader.menu

import app.ads.sdk.core.loader.session.model.AwardStatus
import app.core.text.codec.ByteDecoder
import runtime.strings.support.codec.StringDecoderUtil

data class MenuSlot<out T>(
    val value: T?,
    val owner: AwardStatus,
    val tag: String
) {

    override fun toString() = StringDecoderUtil.decode(byteArrayOf(), 172) + value +
            ByteDecoder.decode(byteArrayOf(), 15) + owner +
            StringDecoderUtil.decode(byteArrayOf(), 86) + tag + ')'

}
