// Stands in for the base library's consumer of one value (common.util.function.ValueConsumer).
package common.util.function

fun interface ValueConsumer {
    fun accept(value: Any?)
}
