/*
 * Identity function on strings that returns its argument unchanged.
 */
package app.props.console

internal object StringCheckLambda : (String) -> String {
    override fun invoke(d: String): String = d
}
