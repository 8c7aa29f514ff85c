// Stands in for androidx.concurrent's CallbackToFutureAdapter under the obfuscated name the code uses:
// getFuture hands on to the served adapter.
package concurrency.futures.callback.adapter

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import shared.futures.resolve.Attachable
import shared.futures.resolve.Completer

object ConsoleHost {
    @JvmStatic
    fun <T> getFuture(attachable: Attachable<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture { completer -> attachable.attach(Completer(completer)) }
}
