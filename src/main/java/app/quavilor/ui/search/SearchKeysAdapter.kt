/*
 * Shows a list of SearchQuery items as inflated QuavilorItemSearchKeysBinding rows and hands a
 * tapped row's query to the Consumer passed in. The adapter inflates a binding for each new holder
 * and gives it the item on bind. The holder stores the query in the binding, and its click handler
 * later reads that query back.
 */
package app.quavilor.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.recycler.binding.holder.BaseViewHolder
import app.cache.model.Consumer
import app.feature.quavilor.main.databinding.QuavilorItemSearchKeysBinding
import app.lifecycle.compat.BaseAdapter

class SearchKeysAdapter(
    private val onItemClick: Consumer<SearchQuery>
) : BaseAdapter<SearchQuery, SearchKeysAdapter.KeyViewHolder>() {

    override fun onBindViewHolder(holder: KeyViewHolder, item: SearchQuery) {
        holder.bind(item, getPosition(holder))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KeyViewHolder {
        val binding = QuavilorItemSearchKeysBinding.inflate(inflater, parent, false)
        return KeyViewHolder(binding)
    }

    inner class KeyViewHolder(binding: QuavilorItemSearchKeysBinding) : BaseViewHolder(binding),
        View.OnClickListener {

        override fun bind(item: Any, position: Int) {
            // The cast throws ClassCastException if the adapter ever holds an item that is not a
            // SearchQuery.
            val key = item as SearchQuery
            bindKey(key)
        }

        /**
         * The query stored here is what onClick reports, so rebinding a recycled holder changes
         * which item a tap delivers. executePendingBindings applies the change at once rather than
         * on the next frame.
         */
        fun bindKey(key: SearchQuery) {
            (binding as QuavilorItemSearchKeysBinding).query = key
            (binding as QuavilorItemSearchKeysBinding).container.setOnClickListener(this)
            (binding as QuavilorItemSearchKeysBinding).executePendingBindings()
        }

        override fun onClick(v: View) {
            // A holder that was never bound has a null query, so the tap is ignored.
            val item = (binding as QuavilorItemSearchKeysBinding).query ?: return
            onItemClick.accept(item)
        }
    }
}
