// Stands in for the ad SDK core's entry (core.sdk.ads.entry.main.AdEntry): the filters that decide whether an ad
// descriptor may load; a descriptor passes when every filter accepts it.
package core.sdk.ads.entry.main

import app.ads.sdk.core.loader.session.model.Descriptor
import core.sdk.ads.function.Mapper
import java.util.concurrent.CopyOnWriteArrayList

class AdEntry private constructor() {
    val filters = CopyOnWriteArrayList<Mapper<Descriptor, Boolean>>()

    fun addFilter(filter: Mapper<Descriptor, Boolean>) {
        filters.add(filter)
    }

    fun accepts(descriptor: Descriptor): Boolean = filters.all { it.apply(descriptor) }

    companion object {
        private val holder by lazy { AdEntry() }

        @JvmStatic
        fun getInstance(): AdEntry = holder
    }
}
