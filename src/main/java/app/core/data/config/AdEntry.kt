package app.core.data.config

import app.ads.loader.MenuBuilder
import app.ads.sdk.core.loader.session.model.DescriptorSet
import app.cache.model.Tagged
import app.config.helper.LoadConfigTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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

        /** Forgets the stored result (the placements keep theirs until the next load). */
        fun clear() {
            current = null
        }

        /** Loads the config again in the background (LoadConfigTask). */
        fun reload(): Job = GlobalScope.launch(Dispatchers.IO) { LoadConfigTask().load() }
    }

    companion object {
        val instance: AdEntry by lazy { AdEntry() }
    }
}
