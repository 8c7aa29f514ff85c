/*
 * Turns ShareData items into list rows inflated from the news_item_news layout. Each row shows the
 * item's title, description and text in three text views. When an item has sharedViews, the row's
 * holder then passes it a ShareViewEntry. That entry is made from the adapter's sourceName, the
 * row's root view and the same three text views.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.api.base.ui.BaseBindingAdapter
import app.databinding.NewsAdBinding
import common.util.createLazy
import share.model.ShareData
import share.model.ShareViewEntry

class NewsItemAdapter(val sourceName: String): BaseBindingAdapter<ShareData>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, and only the inflated root is
        // handed to the holder.
        val root = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, R.layout.news_item_news, group, false).root
        return NewsVideoViewHolder(root)
    }

    inner class NewsVideoViewHolder(itemView: View): BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {

        // Built once, on first use, from the bound text views and the root view
        val shareEntry = createLazy {
            val visibleViews = arrayListOf<View>(
                (binding as NewsAdBinding).tvTitle,
                (binding as NewsAdBinding).tvDesc,
                (binding as NewsAdBinding).tvSource
            )
            // No views are listed as hidden, so the entry carries only the three visible text
            // views.
            val hiddenViews = ArrayList<View>()
            ShareViewEntry(sourceName, itemView.rootView, visibleViews, hiddenViews)
        }

        override fun bindData(data: Any) {
            val model = data as ShareData
            (binding as NewsAdBinding).tvTitle.text = model.title
            (binding as NewsAdBinding).tvDesc.text = model.description
            (binding as NewsAdBinding).tvSource.text = model.text

            // The safe call means items with null sharedViews never read shareEntry, so their
            // holder never builds it.
            model.sharedViews?.accept(shareEntry.value)
        }
    }
}
