package app.quavilor.ui.search

/**
 * Represents a search query.
 * @property text the text of the search query
 */
class SearchQuery(var text: String = "")
