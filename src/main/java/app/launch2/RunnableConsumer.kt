/*
 * Adapts a Runnable to a Consumer, discarding the accepted value.
 */
package app.launch2

import app.cache.model.Consumer

class RunnableConsumer<T>(
    @JvmField val runnable: Runnable
) : Consumer<T> {

    override fun accept(value: T) {
        runnable.run()
    }
}
