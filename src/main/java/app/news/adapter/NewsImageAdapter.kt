/*
 * Binds ShareData items to a news row with three images and hands a description of the row's views
 * to the item's sharedViews consumer. Each ViewHolder builds its ShareViewEntry lazily, once, so
 * repeated binds pass the same entry. bindData fills the title and text, then shows the image
 * strip only when at least three tags exist.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.fontscale.FontScaleTextView
import androidx.recyclerview.widget.RecyclerView
import app.api.base.ui.BaseBindingAdapter
import app.image.ImageLoaderImpl
import app.news.ad.adapter.NewsImage3Binding
import share.model.ShareData
import share.model.ShareViewEntry
import common.util.createLazy
import news.databinding.R

class NewsImageAdapter(
    val key: String
) : BaseBindingAdapter<ShareData>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, R.layout.news_item_news_image3, group, false).root)
    }

    inner class ViewHolder(view: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(view) {
        /**
         * Computed on first access in bindData: the entry pairs the adapter's key and the root
         * view with title, text and tags as visible views and an empty hidden list.
         */
        val views: Lazy<ShareViewEntry> = createLazy {
            val title: FontScaleTextView = (binding as NewsImage3Binding).title
            val desc: FontScaleTextView = (binding as NewsImage3Binding).text
            val logo: LinearLayout = (binding as NewsImage3Binding).tags
            val visible: MutableList<View> = arrayListOf(title, desc, logo)
            val hidden: MutableList<View> = mutableListOf()
            // rootView is the topmost view of the hierarchy the item is in at first access; if the
            // item is not yet attached, it is the item view itself.
            return@createLazy ShareViewEntry(key, view.rootView, visible, hidden)
        }

        override fun bindData(`object`: Any) {
            val data = `object` as ShareData
            (binding as NewsImage3Binding).title.text = data.title
            (binding as NewsImage3Binding).text.text = data.text
            val tags = data.tags
            // Null or too-short tags hide the strip: size 2 hides it, and size 5 shows it but uses
            // only the first three entries.
            if (tags == null || tags.size < 3) {
                (binding as NewsImage3Binding).tags.visibility = View.GONE
            } else {
                (binding as NewsImage3Binding).tags.visibility = View.VISIBLE
                // Tag entries serve as image sources, loaded into image1, image2 and image3 in
                // that order.
                ImageLoaderImpl.getInstance().loadImage((binding as NewsImage3Binding).image1, tags[0])
                ImageLoaderImpl.getInstance().loadImage((binding as NewsImage3Binding).image2, tags[1])
                ImageLoaderImpl.getInstance().loadImage((binding as NewsImage3Binding).image3, tags[2])
            }
            // When sharedViews is null, the entry is not handed out and the lazy value is never
            // created.
            data.sharedViews?.accept(views.value)
        }

    }
}
