/*
 * Immutable page description with width, height, header and footer entries, a title, a list of
 * cells as rows and a list of options as columns.
 */
package app.cache.entry

import app.data.model.Entry

data class PageLayout(
    val width: Int,
    val height: Int,
    val header: Entry,
    val footer: Entry,
    val title: String,
    val rows: List<Cell>,
    val columns: List<Option>
)
