package ad.strategy.view

import app.cache.model.ResultCallback2

/** Hands each state the page session reports on to its ad slot. */
class ViewCreator(private val slot: AdSlot2) : ResultCallback2<State, String> {
    override fun onResult(t: State, r: String) {
        slot.changeState(t, r)
    }
}
