package core.util.lazy

/** Lazy values made on first use. */
object Lazies {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
