/*
 * Shows a video ad item from the media video template. Its holder reads the container, image and
 * title from the binding but keeps the base getDesc, so views never holds a description view and
 * has the order container, title, image.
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
import news.databinding.NewsAdMediaVideoBinding

class NewsAdVideoAdapter(val dataProvider: Consumer<MenuSlot<Session>>) : NewsAdBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated without attaching it to parent, because the RecyclerView adds the
        // returned holder's view when it lays out the item.
        return VideoViewHolder(inflater.inflate(AdEntry.news_ad_tmpl_media_video, parent, false))
    }

    inner class VideoViewHolder(itemView: View) : BaseViewHolder2<NewsAdMediaVideoBinding?>(itemView) {
        override fun getContainer(): ViewGroup {
            return (binding as NewsAdMediaVideoBinding).container
        }

        override fun getImage(): ImageView? {
            return (binding as NewsAdMediaVideoBinding).image
        }

        override fun getTitle(): TextView? {
            return (binding as NewsAdMediaVideoBinding).title
        }
    }
}
