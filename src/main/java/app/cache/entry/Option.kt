/*
 * Option with a required label, a mutable priority starting at zero, and an enabled flag that is
 * off unless set.
 */
package app.cache.entry

data class Option(
    var priority: Int = 0,
    val label: String,
    var enabled: Boolean = false
)
