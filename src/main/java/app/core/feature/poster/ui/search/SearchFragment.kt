package app.core.feature.poster.ui.search

import androidx.fragment.app.Fragment

/**
 * The search page that the news-scale page's search buttons hand to the container page (through the fragment cache
 * and a route that is a hidden string), with empty arguments.
 */
class SearchFragment : Fragment()
