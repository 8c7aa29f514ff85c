package app.cache.model

/** Receives a result together with a second value (a state and its message, an item and a flag). */
fun interface ResultCallback2<T, R> {
    fun onResult(t: T, r: R)
}
