/*
 * Builds a TabBadgeView whose icon comes from the item's getId() and whose title comes from its
 * key.
 */
package app.ui.tabbadge

import android.content.Context
import app.cache.model.entry.AdEntry
import app.weather.model.WeatherItem

object TabBadgeViewFactory : AdEntry {
    /**
     * A context that is not a Context, or an item that is not a WeatherItem, makes the cast throw.
     */
    override fun create(context: Any?, extra: Any?, item: Any?): Any {
        val context = context as Context
        val item = item as WeatherItem
        return TabBadgeView(context, null, 0).apply {
            mResId = item.getId()
            mName = item.key
        }
    }
}
