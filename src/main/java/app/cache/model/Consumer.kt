package app.cache.model

/** Takes one value. */
fun interface Consumer<T> {
    fun accept(t: T)
}
