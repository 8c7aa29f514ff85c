package ads.nativead.renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.loader.menu.MenuItem2

/**
 * Renderer for native ads.
 * Abstracts the UI implementation based on MenuItem2 data.
 */
interface NativeAdRenderer {
    /**
     * Creates a view for the given menu item.
     *
     * @param context Context
     * @param container Parent container
     * @param item MenuItem2 data
     * @return The view to display
     */
    fun createView(context: Context, container: ViewGroup, item: MenuItem2): View
}
