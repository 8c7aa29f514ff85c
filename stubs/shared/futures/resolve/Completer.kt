// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer under the obfuscated name the code uses;
// it hands on to the served one.
package shared.futures.resolve

import androidx.concurrent.futures.CallbackToFutureAdapter

class Completer<T>(private val delegate: CallbackToFutureAdapter.Completer<T>) {
    fun set(value: T): Boolean = delegate.set(value)

    fun setException(t: Throwable): Boolean = delegate.setException(t)
}
