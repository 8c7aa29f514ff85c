// Stands in for the base library's news list adapter (lib.news.feed.list.adapter.NewsListAdapter): the list store
// the news pages register their item binders on.
package lib.news.feed.list.adapter

import lib.widget.recycler.paging.store.ListStore

class NewsListAdapter : ListStore() {
    /** Appends a next page of items. */
    fun addItems(data: List<Any>) = appendItems(data)
}
