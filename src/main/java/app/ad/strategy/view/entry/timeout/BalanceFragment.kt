package app.ad.strategy.view.entry.timeout

import ad.strategy.view.State
import app.cache.model.Consumer

/** Delivers one state of [entry] (run on the main thread). */
class BalanceFragment(
    private val state: State,
    private val entry: AdEntry,
    private val source: String,
) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        entry.dispatchEvent(state, source)
    }
}
