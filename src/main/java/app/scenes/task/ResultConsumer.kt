/*
 * Passes a result to the fragment's pending callback at most once, then clears it.
 */
package app.scenes.task

import app.cache.model.Consumer

class ResultConsumer(val fragment: ScenesTaskFragment) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        fragment.pendingCallback?.invoke(fragment, value)
        fragment.pendingCallback = null
    }
}
