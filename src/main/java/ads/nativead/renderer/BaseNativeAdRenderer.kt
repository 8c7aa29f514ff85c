/*
 * Template for native ad views: a subclass supplies the root view and optional asset views through
 * hook methods, and createView fills each one from a MenuItem2 and collects it. The collected
 * views and the container are then handed to the item's sourceFactory, right away if the container
 * is already attached to a window, otherwise when it first attaches.
 */
package ads.nativead.renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoaderImpl
import app.ads.loader.menu.MenuItem2

abstract class BaseNativeAdRenderer : NativeAdRenderer {

    override fun createView(
        context: Context,
        container: ViewGroup,
        item: MenuItem2
    ): View {
        val view = createMainView(context, container, item)
        val assetViews = mutableListOf<View>()

        // Inside this block, container names the view from createContainerView, not the createView
        // parameter.
        createContainerView()?.let { container ->
            assetViews.add(container)
            container.removeAllViews()
            // The anchor view's old parent is emptied first because a View can have only one
            // parent, and addView would throw otherwise.
            val itemView = item.anchorView
            (itemView.parent as? ViewGroup)?.removeAllViews()
            container.addView(itemView)
        }

        createTitleView()?.apply {
            assetViews.add(this)
            text = item.title
        }

        createBodyView()?.apply {
            assetViews.add(this)
            text = item.subtitle
        }

        createCallToActionView()?.apply {
            assetViews.add(this)
            text = item.url
        }

        createIconView()?.apply {
            assetViews.add(this)
            ImageLoaderImpl.getInstance().loadImage(this, item.tooltip)
        }

        createMediaView()?.apply {
            assetViews.add(this)
            // The bitmap is shown only when present and not recycled; otherwise the view's
            // visibility stays as the subclass set it.
            item.icon?.also { icon ->
                if (icon.isRecycled.not()) {
                    visibility = View.VISIBLE
                    setImageBitmap(icon)
                }
            }
        }

        // The clickable view gets the listener but is not added to assetViews.
        createClickableView()?.setOnClickListener(ClickCallback(item))

        // sourceFactory runs once, now or on first attach; the listener removes itself so later
        // reattachments do not call it again, and nothing runs when sourceFactory is null.
        if (container.isAttachedToWindow) {
            item.sourceFactory?.handle(container, assetViews)
        } else {
            container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    container.removeOnAttachStateChangeListener(this)
                    item.sourceFactory?.handle(container, assetViews)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        return view
    }


    /**
     * Create the root view.
     */
    abstract fun createMainView(context: Context, container: ViewGroup, item: MenuItem2): View

    /**
     * Create the container view that hosts the item's anchor view.
     */
    open fun createContainerView(): ViewGroup? = null

    /**
     * Create the headline view.
     */
    open fun createTitleView(): TextView? = null

    /**
     * Create the body text view.
     */
    open fun createBodyView(): TextView? = null

    /**
     * Create the call-to-action view.
     */
    open fun createCallToActionView(): TextView? = null

    /**
     * Create the icon ImageView.
     */
    open fun createIconView(): ImageView? = null

    /**
     * Create the media ImageView.
     */
    open fun createMediaView(): ImageView? = null

    /**
     * View that receives the click listener.
     */
    open fun createClickableView(): View? = null

}
