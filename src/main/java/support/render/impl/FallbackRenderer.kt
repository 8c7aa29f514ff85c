/*
 * Builds a vertical layout with a title above an empty FrameLayout. The frame goes to
 * BaseNativeAdRenderer as both the container and the clickable view, and the title as the title
 * view. createMainView has to run first, since the other overrides read its lateinit fields.
 */
package support.render.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ads.nativead.renderer.BaseNativeAdRenderer
import app.ads.loader.menu.MenuItem2

/** The native card for ads that bring their own view (the anchor view) under a title. */
class FallbackRenderer : BaseNativeAdRenderer() {
    private lateinit var frame: FrameLayout
    private lateinit var title: TextView

    override fun createMainView(context: Context, container: ViewGroup, item: MenuItem2): View {
        val root = android.widget.LinearLayout(context).apply { orientation = android.widget.LinearLayout.VERTICAL }
        title = TextView(context)
        frame = FrameLayout(context)
        root.addView(title)
        root.addView(frame)
        return root
    }

    override fun createContainerView(): ViewGroup = frame

    override fun createTitleView(): TextView = title

    override fun createClickableView(): View = frame
}
