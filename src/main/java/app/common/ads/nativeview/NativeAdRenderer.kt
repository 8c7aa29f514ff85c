/*
 * Gives a base native ad renderer its views from one data-binding layout. createMainView inflates
 * the single-media layout and stores its binding. The container, media and clickable getters read
 * that binding, so they fail until createMainView has run. Each call replaces the stored binding.
 */
package app.common.ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.mzctswc.yxectsapple.R.layout as LayoutIds
import app.common.ads.databinding.ListFragment
import app.ads.loader.menu.MenuItem2
import ads.nativead.renderer.BaseNativeAdRenderer
import androidx.databinding.ViewDataBinding

class NativeAdRenderer : BaseNativeAdRenderer() {
    lateinit var binding: ListFragment
    override fun createContainerView(): ViewGroup {
        return binding.containerLayout
    }

    override fun createMainView(
        context: Context,
        parent: ViewGroup,
        placeHolder: MenuItem2,
    ): View {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated unattached and without a binding component, then cast to
        // ListFragment. The cast fails unless that layout generates this binding class.
        val renderBinding = ViewDataBinding.inflateInternal(
            inflater,
            LayoutIds.ad_render_single_media_native,
            parent,
            false,
            null
        ) as ListFragment
        this.binding = renderBinding
        return renderBinding.root
    }

    override fun createMediaView(): ImageView {
        return binding.mediaImage
    }

    override fun createClickableView(): View {
        return binding.clickableArea
    }
}
