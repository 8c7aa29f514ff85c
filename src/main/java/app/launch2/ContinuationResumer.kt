/*
 * Bridges a Consumer callback to a coroutine by resuming the continuation with the accepted value
 * cast to Boolean.
 */
package app.launch2

import app.cache.model.Consumer
import kotlin.coroutines.Continuation

class ContinuationResumer<T>(
    @JvmField val continuation: Continuation<Boolean>
) : Consumer<T> {

    override fun accept(value: T) {
        continuation.resumeWith(Result.success(value as Boolean))
    }
}
