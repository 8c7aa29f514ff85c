package app.ads.core.sdk.api

import app.ads.loader.MenuBuilder
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.sdk.core.loader.session.model.DescriptorSet

/** The ad placements of the current configuration, as the reward gate looks them up (MenuBuilder's current set). */
class PlacementRegistry private constructor() {
    fun get(): Placements = Placements(MenuBuilder.instance.currentItem())

    class Placements(private val set: DescriptorSet?) {
        fun findItem(name: String): Descriptor? = set?.find(name, 0)
    }

    companion object {
        @JvmStatic
        val instance by lazy { PlacementRegistry() }
    }
}
