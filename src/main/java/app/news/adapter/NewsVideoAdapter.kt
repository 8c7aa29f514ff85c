/*
 * Turns ShareData items into list rows inflated from the news_item_news_video layout. Each row
 * shows a title, the item's text in the source view, and an image. bindData sets the two texts and
 * asks the image loader to fill the image view from the item's first tag. Then, if the item has
 * sharedViews, it passes them a ShareViewEntry built from sourceName, the row's root view and the
 * title, image and source views.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.api.base.ui.BaseBindingAdapter
import app.databinding.NewsAdVideoBinding
import app.image.ImageLoaderImpl
import common.util.createLazy
import share.model.ShareData
import share.model.ShareViewEntry

class NewsVideoAdapter(val sourceName: String): BaseBindingAdapter<ShareData>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, and only the inflated root is
        // handed to the holder.
        val root = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, R.layout.news_item_news_video, group, false).root
        return NewsVideoViewHolder(root)
    }

    inner class NewsVideoViewHolder(itemView: View): BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {

        // Built once, on first use, from the bound views and the root view
        val shareEntry = createLazy {
            val visibleViews = arrayListOf<View>(
                (binding as NewsAdVideoBinding).tvTitle,
                (binding as NewsAdVideoBinding).ivNews,
                (binding as NewsAdVideoBinding).tvSource
            )
            // No views are listed as hidden, so the entry carries only the title, image and source
            // views.
            val hiddenViews = ArrayList<View>()
            ShareViewEntry(sourceName, itemView.rootView, visibleViews, hiddenViews)
        }

        override fun bindData(data: Any) {
            val model = data as ShareData
            (binding as NewsAdVideoBinding).tvTitle.text = model.title
            (binding as NewsAdVideoBinding).tvSource.text = model.text

            // Only the first tag is used, so tags ["a", "b"] give "a". Null or empty tags give an
            // empty URL.
            val imageUrl = if (model.tags?.isNotEmpty() == true) model.tags!![0] else ""
            // The load is requested on every bind, even with an empty URL, so a recycled row is
            // always asked to show the current item's image.
            ImageLoaderImpl.getInstance().loadImage((binding as NewsAdVideoBinding).ivNews, imageUrl)

            // The safe call means items with null sharedViews never read shareEntry, so their
            // holder never builds it.
            model.sharedViews?.accept(shareEntry.value)
        }
    }
}
