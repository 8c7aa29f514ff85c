/*
 * Abstract holder of one nullable, mutable value, which delegate reads back.
 */
package app.cache.base

abstract class Holder<T> {
    var value: T? = null
    val delegate: T? get() = value
}
