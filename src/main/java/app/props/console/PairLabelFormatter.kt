/*
 * Formats a ChannelRule as its name, a colon, then its value.
 */
package app.props.console

import app.cache.pagekey.NewsConfig as Item

internal class PairLabelFormatter(private val type: Int) : (Any?) -> Any? {

    /**
     * Every type code, including FIRST, SECOND and THIRD, casts and formats the same way. Any
     * argument that is not a ChannelRule throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when (type) {
        0 -> p1 as Item.ChannelRule
        1 -> p1 as Item.ChannelRule
        else -> p1 as Item.ChannelRule
    }.run {
        when (type) {
            0 -> "${name()}:${value()}"
            1 -> "${name()}:${value()}"
            else -> "${name()}:${value()}"
        }
    }

    companion object {
        @JvmField
        val FIRST = PairLabelFormatter(0)

        @JvmField
        val SECOND = PairLabelFormatter(1)

        @JvmField
        val THIRD = PairLabelFormatter(2)
    }
}
