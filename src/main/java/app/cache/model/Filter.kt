package app.cache.model

/** Maps one value to a result (a test when the result is Boolean). */
fun interface Filter<T, R> {
    fun apply(t: T): R
}
