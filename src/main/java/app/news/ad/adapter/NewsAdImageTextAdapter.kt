/*
 * Shows an ad item with an image, a title and a description. onCreateViewHolder inflates the
 * image-text template and wraps it in a holder whose getters return all four views from its
 * binding, so views holds the container, title, description and image in that order.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import news.AdEntry
import news.databinding.NewsAdImageTextBinding

class NewsAdImageTextAdapter(val dataProvider: Consumer<MenuSlot<Session>>) : NewsAdBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return ImageTextViewHolder(inflater.inflate(AdEntry.news_ad_tmpl_image_text, parent, false))
    }

    inner class ImageTextViewHolder(itemView: View) : BaseViewHolder2<NewsAdImageTextBinding?>(itemView) {
        override fun getContainer(): ViewGroup {
            // The cast throws if binding is null or is a different binding type.
            return (binding as NewsAdImageTextBinding).container
        }

        override fun getImage(): ImageView? {
            return (binding as NewsAdImageTextBinding).image
        }

        override fun getTitle(): TextView? {
            return (binding as NewsAdImageTextBinding).title
        }

        override fun getDesc(): TextView? {
            return (binding as NewsAdImageTextBinding).desc
        }
    }
}
