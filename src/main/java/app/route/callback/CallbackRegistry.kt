package app.route.callback

import app.cache.model.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** Callbacks kept for a source; [dispatch] hands each registered one to the consumer. */
class CallbackRegistry<T> {
    private val callbacks = CopyOnWriteArrayList<T>()

    fun add(callback: T) {
        callbacks.addIfAbsent(callback)
    }

    fun dispatch(consumer: Consumer<T?>) {
        callbacks.forEach { consumer.accept(it) }
    }
}
