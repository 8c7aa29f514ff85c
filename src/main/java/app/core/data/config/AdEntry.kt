package app.core.data.config

import app.ads.loader.MenuBuilder
import app.ads.sdk.core.loader.session.model.DescriptorSet
import app.cache.model.Tagged

/** The result of the ad-descriptor config load (LoadConfigTask), handed on to the placements the ad pipeline reads (MenuBuilder). */
class AdEntry private constructor() {
    val configResult = ConfigResult()

    class ConfigResult {
        @Volatile
        private var current: Tagged<DescriptorSet>? = null

        /** The last stored result, or null before the first load. */
        fun value(): Tagged<DescriptorSet>? = current

        /** Stores [result] and hands it to the ad pipeline's placements (on the main thread, as LiveData wants). */
        fun update(result: Tagged<DescriptorSet>) {
            current = result
            MenuBuilder.instance.listeners.postValue(result)
        }
    }

    companion object {
        val instance: AdEntry by lazy { AdEntry() }
    }
}
