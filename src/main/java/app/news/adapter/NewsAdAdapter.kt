/*
 * Shows ShareData items as ad rows in a RecyclerView. onCreateViewHolder inflates the news ad
 * layout through data binding and wraps it in NewsAdViewHolder, whose bindData fills the title,
 * cover, url, icon and action button from a ShareData. Each holder builds a ShareViewEntry once,
 * grouping its views with the adapter's sourceId, and passes it to the item's sharedViews consumer
 * on each non-sticky bind. The mark view's click listener is attached once, when the holder is
 * created.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.base.ui.BaseBindingAdapter
import app.image.ImageLoaderImpl
import news.R
import news.databinding.NewsAdBinding
import share.model.ShareData
import share.model.ShareViewEntry

class NewsAdAdapter(val sourceId:String):BaseBindingAdapter<ShareData>() {

    /**
     * The binding is cast to NewsAdBinding throughout, so this holder only works with views
     * inflated from the news_item_news_ad layout.
     */
    inner class NewsAdViewHolder(itemView: View) : BindingViewHolder<Any?, androidx.databinding.ViewDataBinding>(itemView)  {
        /**
         * The listener is set here rather than in bindData, so a recycled holder keeps one
         * listener; it receives both the holder and the adapter.
         */
        init{
            (binding as NewsAdBinding).vMark.apply {
                setOnClickListener(
                    ItemMarkClickListener(
                        this@NewsAdViewHolder,
                        this@NewsAdAdapter
                    )
                )
            }
        }

        /**
         * Built on first access and reused for every later bind of this holder, so the entry
         * always points at the same views; tvLabel sits in a separate list from the five main
         * views.
         */
        val dataLazy = lazy {
            ShareViewEntry(
                sourceId,
                itemView.rootView,
                arrayListOf((binding as NewsAdBinding)
                    .tvTitle,(binding as NewsAdBinding).ivCover,(binding as NewsAdBinding).tvUrl,(binding as NewsAdBinding).ivIcon,(binding as NewsAdBinding).btnAction),
                arrayListOf((binding as NewsAdBinding).tvLabel))
        }

        /**
         * Both branches set every view's visibility, because a recycled holder keeps whatever
         * state the previous item left.
         */
        override fun bindData(any: Any?) {
            val shardData = any as ShareData
            // Sticky items hide all of the ad's views
            if(shardData.sticky) {
                (binding as NewsAdBinding).tvTitle.visibility = View.GONE
                (binding as NewsAdBinding).ivCover.visibility = View.GONE
                (binding as NewsAdBinding).vContainer.visibility = View.GONE
                (binding as NewsAdBinding).tvUrl.visibility = View.GONE
                (binding as NewsAdBinding).tvLabel.visibility = View.GONE
                (binding as NewsAdBinding).ivIcon.visibility = View.GONE
                (binding as NewsAdBinding).btnAction.visibility = View.GONE
                (binding as NewsAdBinding).vMark.visibility = View.GONE
            }else{
                (binding as NewsAdBinding).tvTitle.visibility = View.VISIBLE
                (binding as NewsAdBinding).ivCover.visibility = View.VISIBLE
                (binding as NewsAdBinding).vContainer.visibility = View.VISIBLE
                (binding as NewsAdBinding).tvUrl.visibility = View.VISIBLE
                (binding as NewsAdBinding).tvLabel.visibility = View.VISIBLE
                (binding as NewsAdBinding).ivIcon.visibility = View.VISIBLE
                (binding as NewsAdBinding).btnAction.visibility = View.VISIBLE
                (binding as NewsAdBinding).vMark.visibility = View.VISIBLE
                // A null or empty title collapses the title view again, even though it was made
                // visible just above.
                if(shardData.title.isNullOrEmpty()){
                    (binding as NewsAdBinding).tvTitle.visibility = View.GONE
                }else{
                    (binding as NewsAdBinding).tvTitle.visibility = View.VISIBLE
                    (binding as NewsAdBinding).tvTitle.text = shardData.title
                }
                // Only the first tag is used as the cover image source; null or empty tags pass an
                // empty string to the loader.
                val tag = if(shardData.tags?.isNotEmpty() == true) shardData.tags!![0] else ""
                ImageLoaderImpl.getInstance().loadImage((binding as NewsAdBinding).ivCover,tag)

                // A null url is replaced by a fixed fallback text, so the view never keeps a
                // recycled item's url.
                val url = if (shardData.url == null) o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                    byteArrayOf(),
                    131
                ) else shardData.url
                (binding as NewsAdBinding).tvUrl.text = url
                // The button label is one of two fixed texts, chosen by enabled.
                if(shardData.enabled){
                    (binding as NewsAdBinding).btnAction.text = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(),
                        174
                    )
                }else{
                    (binding as NewsAdBinding).btnAction.text = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(),
                        30
                    )
                }
                // A null caption passes an empty string to the loader, as an absent cover tag
                // does.
                ImageLoaderImpl.getInstance().loadImage((binding as NewsAdBinding).ivIcon,shardData.caption ?: "")
                // Only non-sticky binds reach the consumer; sticky items skip it.
                shardData.sharedViews?.accept(dataLazy.value)

            }
        }
    }

    /**
     * Inflated with attachToRoot false so the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(layoutInflater, R.layout.news_item_news_ad,parent,false).root
        return NewsAdViewHolder(view)
    }
}
