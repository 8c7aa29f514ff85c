// Stands in for the base library's list adapter (lib.widget.recycler.paging.store.ListStore): a MultiType adapter
// whose items are replaced (first page) or appended to (next pages).
package lib.widget.recycler.paging.store

import com.drakeet.multitype.MultiTypeAdapter

open class ListStore : MultiTypeAdapter() {

    fun replaceItems(data: List<Any>) {
        items = ArrayList(data)
        notifyDataSetChanged()
    }

    fun appendItems(data: List<Any>) {
        val start = items.size
        items = ArrayList(items).apply { addAll(data) }
        notifyItemRangeInserted(start, data.size)
    }
}
