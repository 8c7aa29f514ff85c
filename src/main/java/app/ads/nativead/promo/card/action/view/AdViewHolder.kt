/*
 * Renders a native ad by inflating a data-bound layout and handing its child views to the base
 * renderer's view hooks. createMainView must run before any other override, because it assigns the
 * binding that all of them read.
 */
package app.ads.nativead.promo.card.action.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

import ads.nativead.renderer.BaseNativeAdRenderer
import app.ads.loader.menu.MenuItem2 as NativeAd
import app.ads.nativead.databinding.AdBinding
import app.ads.nativead.AppLayouts

class AdViewHolder: BaseNativeAdRenderer() {

    /**
     * Assigned only in createMainView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdBinding

    override fun createMainView(context: Context, parent: ViewGroup, nativeAd: NativeAd): View {
        val inflater = LayoutInflater.from(context)
        val defaultComponent = DataBindingUtil.getDefaultComponent()
        // attachToRoot is false, so the returned root is not yet added to parent; the cast
        // requires the layout's generated binding to be AdBinding.
        binding = ViewDataBinding.inflateInternal(inflater, AppLayouts.es_content_ad_view, parent, false, null) as AdBinding
        return binding.root
    }

    override fun createContainerView(): ViewGroup = binding.adContainer

    override fun createClickableView(): View = binding.clickArea

    override fun createMediaView(): ImageView = binding.mediaImage

    override fun createTitleView(): TextView = binding.titleText

    override fun createBodyView(): TextView = binding.bodyText

    override fun createIconView(): ImageView = binding.iconImage

    override fun createCallToActionView(): TextView = binding.callToActionText
}
