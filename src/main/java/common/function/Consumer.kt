package common.function

/** Takes a value. */
fun interface Consumer<T> {
    fun accept(t: T?)
}
