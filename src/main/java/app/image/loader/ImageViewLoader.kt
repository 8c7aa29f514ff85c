package app.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ImageLoader
import java.util.Objects
import oOO0O0o0.OO0O0O0.o0oo00oO.OO0O0O0
import oOO0O0o0.OO0O0O0.o0oo00oO.OOOO000
import oOO0O0o0.OO0O0O0.o0oo00oO.oOOoo00o.o0OOo0OO.oOO0O0o0_2
import oOO0O0o0.OO0O0O0.o0oo00oO.oOOoo00o.o0oo00oO

class ImageViewLoader : ImageLoader {

    // A zero resource id falls back to the empty image icon
    private fun showOptions(builder: OO0O0O0<Drawable>, width: Int, height: Int, placeholder: Int, error: Int) {
        if (width > 0 && height > 0) {
            builder.oo00O0O(width, height)
        }
        if (placeholder != 0) {
            builder.ooOo0o00(placeholder)
        } else {
            builder.ooOo0o00(ResourceIds.api_icon_image_empty)
        }
        if (error != 0) {
            builder.oOO0O0OO(error)
        } else {
            builder.oOO0O0OO(ResourceIds.api_icon_image_empty)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadInto(view: ImageView, model: Any, block: (OO0O0O0<Drawable>, OO0O0O0<Drawable>) -> Unit) {
        val builder: OO0O0O0<Drawable> = OOOO000.OOOO000(view.context).O00O0oO(model)
        block(builder, builder)
        builder.o00Ooo00()
        oOO0O0o0.OO0O0O0.o0oo00oO.oo00O00O.o0OOo0OO.o0oo00oO()
        // Pick a scale transformation matching the view unless one is already set
        val options: o0oo00oO<*> =
            if (!o0oo00oO.OO0O0O0(builder.o0oo0O0O_3, 2048) && builder.o000O0oO && view.scaleType != null) {
                when (view.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> (builder as o0oo00oO<*>).OOOO000_4().O00O0oO()
                    ImageView.ScaleType.CENTER_INSIDE -> (builder as o0oo00oO<*>).OOOO000_4().o0o00000()
                    ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END ->
                        (builder as o0oo00oO<*>).OOOO000_4().o0OOOO0O()
                    ImageView.ScaleType.FIT_XY -> (builder as o0oo00oO<*>).OOOO000_4().o0o00000()
                    else -> builder
                }
            } else {
                builder
            }
        val requestContext = builder.oooOOoo
        val transcodeClass = builder.o0OOO0
        Objects.requireNonNull(requestContext.oO0OoO00)
        // The view target depends on the type the request decodes to
        val target: oOO0O0o0_2<*, *>
        if (Bitmap::class.java == transcodeClass) {
            target = oOO0O0o0.OO0O0O0.o0oo00oO.oOOoo00o.o0OOo0OO.oOOo00O0(view)
        } else {
            if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                throw IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)")
            }
            target = oOO0O0o0.OO0O0O0.o0oo00oO.oOOoo00o.o0OOo0OO.OOOO000(view)
        }
        builder.o0OOO0(target as oOO0O0o0_2<ImageView, Drawable>, null, options,
            oOO0O0o0.OO0O0O0.o0oo00oO.oo00O00O.oOO0O0o0_2.o0oo00oO)
    }

    override fun load(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadInto(view, model) { builder, _ ->
            showOptions(builder, width, height, placeholder, error)
            builder.o0OOo0OO()
        }
        return true
    }

    override fun loadFallback(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadInto(view, model) { builder, _ ->
            showOptions(builder, width, height, placeholder, error)
            builder.oO0OoO00()
        }
        return true
    }
}
