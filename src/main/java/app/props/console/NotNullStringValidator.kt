/*
 * Identity function on strings that returns its argument exactly as received.
 */
package app.props.console

internal object NotNullStringValidator : (String) -> String {
    override fun invoke(d: String): String = d
}
