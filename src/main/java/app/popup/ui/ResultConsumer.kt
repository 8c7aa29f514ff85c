package app.popup.ui

import app.ads.nativeview.SimpleNativeAdView
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer

/**
 * Fills each [Session] event from the view model's config.
 */
class ResultConsumer<T>(val viewModel: BalanceViewModel) : Consumer<Any?> {

    override fun accept(any: Any?) {
        val event = any as Session
        event.owner = SimpleNativeAdView()
        event.putPair(viewModel.config.sortOrder, viewModel.config.adUnitId)
    }
}
