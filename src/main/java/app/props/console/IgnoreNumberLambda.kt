/*
 * Accepts any Number, converts it to Int, discards it and returns Unit.
 */
package app.props.console

internal object IgnoreNumberLambda : (Number) -> Unit {
    override fun invoke(value: Number) = value.toInt().run { }
}
