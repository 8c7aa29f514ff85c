/*
 * Describes a page session: attaching a page slot, page caps and limits, starting with attach, and
 * reporting events with an optional description.
 */
package app.session.cache

import app.ads.sdk.core.loader.session.model.Descriptor
import ads.view.nativead.NativeAdSlot
import ad.strategy.view.State

interface PageHost {
    fun setPage(page: NativeAdSlot?)

    val maxPages: Int

    val mode: Descriptor

    val limit: Int

    fun attach()

    fun handleEvent(event: State, description: String = "")

    fun setRootView(state: State, source: String = "")

    companion object {
        /** Hands [state] to [host]. */
        @JvmStatic
        fun dispatch(host: PageHost, state: State) {
            // Uses the default empty description.
            host.handleEvent(state)
        }
    }
}
