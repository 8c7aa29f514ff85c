package app.ad.strategy.view.entry.timeout

import app.cache.model.Consumer

/** Runs a state delivery posted to the main thread. */
class AbsConsoleFragment(private val delivery: Consumer<Boolean>) : Runnable {
    override fun run() {
        delivery.accept(true)
    }
}
