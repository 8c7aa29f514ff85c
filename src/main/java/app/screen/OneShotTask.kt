package app.screen

import java.util.concurrent.atomic.AtomicBoolean

/** A task that is started once and stopped once; [stopped] is set by whoever stops it. */
abstract class OneShotTask {

    @JvmField
    val stopped = AtomicBoolean()

    abstract fun start()

    abstract fun stop()
}
