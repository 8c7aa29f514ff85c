package app.ads.state

import ad.strategy.view.State

/** The states a load callback ends with: a load run is over (ready or failed: the pool tells), or it timed out. */
object AdResult {
    @JvmField val READY_RESULT = State.READY
    @JvmField val FAILURE_RESULT = State.READY
    @JvmField val TIMEOUT_RESULT = State.TIMEOUT
    @JvmField val LOADED_RESULT = State.CACHED
}
