/*
 * Runs before, decrements the shared counter, then runs after each time a value is accepted,
 * ignoring the value itself.
 */
package app.launch2

import app.cache.model.Consumer
import java.util.concurrent.atomic.AtomicInteger

class DecrementingConsumer<T>(
    @JvmField val before: Runnable,
    @JvmField val counter: AtomicInteger,
    @JvmField val after: Runnable
) : Consumer<T> {

    override fun accept(value: T) {
        before.run()
        counter.decrementAndGet()
        after.run()
    }
}
