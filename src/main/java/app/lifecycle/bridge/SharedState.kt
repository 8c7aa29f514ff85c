/*
 * Holds a process-wide AtomicBoolean flag, starting false, in a single lazily built instance.
 */
package app.lifecycle.bridge

import app.text.cipher.runtime.StringCipher
import java.util.concurrent.atomic.AtomicBoolean

class SharedState {
    @JvmField
    val initialized = AtomicBoolean(false)

    companion object {
        val instance by lazy {
            SharedState()
        }

        /** The shared state, as ReadyObserver reads it (lazyInstance.value). */
        val lazyInstance: Lazy<SharedState> = lazy { instance }

        init {
            StringCipher.decode(byteArrayOf(), 89)
        }
    }
}
