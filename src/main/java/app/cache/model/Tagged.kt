/*
 * Pairs an integer type with an optional label and value, and treats type 0 as none.
 */
package app.cache.model

data class Tagged<T>(
            var type: Int,
            var label: String? = null,
            var value: T? = null
           ) {
    val isNone: Boolean
        get() = (type == 0)

    companion object
}
