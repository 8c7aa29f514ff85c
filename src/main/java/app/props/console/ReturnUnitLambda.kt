/*
 * Converts the given number to Int, discards the result and returns Unit.
 */
package app.props.console

internal object ReturnUnitLambda : (Number) -> Unit {
    override fun invoke(number: Number) = number.toInt().run { }
}
