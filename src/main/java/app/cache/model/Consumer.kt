package app.cache.model

/** Takes one value (the AndroidX consumer). */
typealias Consumer<T> = androidx.core.util.Consumer<T>
