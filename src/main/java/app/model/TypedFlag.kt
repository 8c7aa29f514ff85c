/*
 * Pairs an integer type with a boolean-returning function that is called on demand.
 */
package app.model

data class TypedFlag(val type: Int, val flag: () -> Boolean)
