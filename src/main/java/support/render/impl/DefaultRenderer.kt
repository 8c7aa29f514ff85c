/*
 * Builds a vertical card in code: createMainView makes the root and its four children, and the
 * other overrides hand those same views back to BaseNativeAdRenderer. createMainView must
 * therefore run before any other create method, or the lateinit fields throw. Each call replaces
 * every field, so one instance holds the views of the last card it built.
 */
package support.render.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ads.nativead.renderer.BaseNativeAdRenderer
import app.ads.loader.menu.MenuItem2

/** The native card a slot draws when its caller gives no renderer: image, title, text and action, top to bottom. */
class DefaultRenderer : BaseNativeAdRenderer() {
    private lateinit var media: ImageView
    private lateinit var title: TextView
    private lateinit var body: TextView
    private lateinit var action: TextView
    private lateinit var root: LinearLayout

    override fun createMainView(context: Context, container: ViewGroup, item: MenuItem2): View {
        root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Starts gone, and nothing in this class makes it visible, so the image shows only if the
        // base class or a caller changes its visibility.
        media = ImageView(context).apply { visibility = View.GONE }
        title = TextView(context)
        body = TextView(context)
        action = TextView(context)
        listOf(media, title, body, action).forEach { root.addView(it) }
        return root
    }

    override fun createTitleView(): TextView = title

    override fun createBodyView(): TextView = body

    override fun createCallToActionView(): TextView = action

    override fun createMediaView(): ImageView = media

    override fun createClickableView(): View = root
}
