/*
 * Loads images into an ImageView through Glide, implementing ImageLoader. Both load and
 * loadFallback pass a configuring lambda to loadInto, which applies size, placeholder and error
 * settings through showOptions plus one further builder call. loadInto then chooses a scale
 * transformation from the view's scaleType and starts the request into a view target. loadInto
 * must run on the main thread.
 */
package app.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.util.Util

class ImageViewLoader : ImageLoader {

    // A zero resource id falls back to the empty image icon
    private fun showOptions(builder: RequestBuilder<Drawable>, width: Int, height: Int, placeholder: Int, error: Int) {
        // Override is applied only when both sizes are positive; for example, width 200 with
        // height 0 leaves the sizing to Glide.
        if (width > 0 && height > 0) {
            builder.override(width, height)
        }
        if (placeholder != 0) {
            builder.placeholder(placeholder)
        } else {
            builder.placeholder(ResourceIds.api_icon_image_empty)
        }
        if (error != 0) {
            builder.error(error)
        } else {
            builder.error(ResourceIds.api_icon_image_empty)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadInto(view: ImageView, model: Any, block: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit) {
        // Glide.with(view.context) ties the request to the lifecycle of that context.
        val builder: RequestBuilder<Drawable> = Glide.with(view.context).load(model)
        // The block receives the same builder twice, so changes made through either argument land
        // on one request.
        block(builder, builder)
        builder.o00Ooo00()
        // Throws when called off the main thread, before any target is attached to the view.
        Util.assertMainThread()
        // Pick a scale transformation matching the view unless one is already set
        val options: BaseRequestOptions<*> =
            if (!builder.isTransformationSet && builder.isTransformationAllowed && view.scaleType != null) {
                // Each transformation goes on a clone, so the builder configured by the block
                // keeps its own options; for example, CENTER_CROP on a builder with no
                // transformation yields a center-cropped copy.
                when (view.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> builder.clone().optionalCenterCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> builder.clone().optionalCenterInside()
                    ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END ->
                        builder.clone().optionalFitCenter()
                    // FIT_XY maps to center-inside, so the image is kept within the view bounds
                    // while it is decoded.
                    ImageView.ScaleType.FIT_XY -> builder.clone().optionalCenterInside()
                    else -> builder
                }
            } else {
                builder
            }
        // load() on the RequestManager decodes to a Drawable
        val transcodeClass: Class<*> = Drawable::class.java
        // The view target depends on the type the request decodes to
        val target: ImageViewTarget<*>
        if (Bitmap::class.java == transcodeClass) {
            target = BitmapImageViewTarget(view)
        } else {
            if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                throw IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)")
            }
            // With Drawable as the transcode class, this branch supplies the target.
            target = DrawableImageViewTarget(view)
        }
        // options is the builder itself or its clone: a RequestBuilder too
        val request = options as RequestBuilder<Drawable>
        // into() starts the load asynchronously and replaces any earlier request attached to the
        // same view.
        request.into(target as ImageViewTarget<Drawable>)
    }

    /**
     * Returns true without waiting for the load; a failed load shows the error image and does not
     * change the return value.
     */
    override fun load(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadInto(view, model) { builder, _ ->
            showOptions(builder, width, height, placeholder, error)
            builder.o0OOo0OO()
        }
        return true
    }

    /**
     * Uses the same size, placeholder and error settings as load; only the last call made on the
     * builder differs.
     */
    override fun loadFallback(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadInto(view, model) { builder, _ ->
            showOptions(builder, width, height, placeholder, error)
            builder.oO0OoO00()
        }
        return true
    }
}
