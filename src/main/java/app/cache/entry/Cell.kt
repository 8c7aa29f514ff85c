/*
 * Mutable cell holding nullable text, a nullable span defaulting to zero, a bold flag and an
 * optional link.
 */
package app.cache.entry

data class Cell(
    var text: String?,
    var span: Int? = 0,
    var bold: Boolean = false,
    var link: String? = null
)
