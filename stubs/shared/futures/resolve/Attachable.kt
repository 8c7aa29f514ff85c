// Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the obfuscated name the code uses:
// the work that is given a completer when its future is made.
package shared.futures.resolve

interface Attachable<T> {
    fun attach(completer: Completer<T>): Any?
}
