/*
 * Whenever refreshWidgets runs, puts a new DefaultImageLoader into the shared ImageLoaderRegistry,
 * replacing any loader set before.
 */
package lqd.settings

import core.sdk.ads.entry.image.ImageLoaderRegistry
import core.sdk.media.loader.DefaultImageLoader
import telrinex.tie.base.BaseWidgetInitializer

class SettingsInitializer : BaseWidgetInitializer() {
    override fun refreshWidgets() {
        ImageLoaderRegistry.getInstance().imageLoader = DefaultImageLoader()
    }
}
