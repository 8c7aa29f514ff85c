package app.launch2

import app.cache.model.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits two seconds, then hands the current counter value to [consumer]. */
class DelayedCallbackContinuation(
    @JvmField val consumer: Consumer<Int>,
    @JvmField val counter: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        consumer.accept(counter.element)
    }
}
