/*
 * Describes one menu entry as a data class of id, texts, anchor view, icon, link and shortcuts,
 * with size, click callback and view source set after construction.
 */
package app.ads.loader.menu

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.cache.model.OnEachIndexCallback
import app.core.text.codec.ByteDecoder
import runtime.strings.support.codec.StringDecoderUtil

data class MenuItem2(val menuId : Int,
                       val title: String,
                       val subtitle: String,
                       val anchorView: View,
                       val iconRes: Int,
                       val shortcuts : List<String>?,
                       val url: String,
                       val tooltip: String,
                       val icon: Bitmap?){
    /**
     * Properties declared in the body stay out of the generated equals, hashCode and copy, so
     * items differing only here compare equal, and copy resets these to null or 0.
     */
    var sourceFactory: OnEachIndexCallback<ViewGroup, List<View>>? = null
    var height = 0
    var width = 0
    var eventCallback: View.OnClickListener? = null

    /**
     * Joins decoded text pieces with each constructor property in order; body properties are left
     * out.
     */
    override fun toString() = StringDecoderUtil.decode(byteArrayOf(), 144) + menuId +
            StringDecoderUtil.decode(byteArrayOf(), 202) + title +
            ByteDecoder.decode(byteArrayOf(), 28) + subtitle +
            ByteDecoder.decode(byteArrayOf(), 255) + anchorView +
            StringDecoderUtil.decode(byteArrayOf(), 61) + iconRes +
            ByteDecoder.decode(byteArrayOf(), 48) + shortcuts +
            ByteDecoder.decode(byteArrayOf(), 7) + url +
            StringDecoderUtil.decode(byteArrayOf(), 50) + tooltip +
            StringDecoderUtil.decode(byteArrayOf(), 132) + icon + ")"
}
