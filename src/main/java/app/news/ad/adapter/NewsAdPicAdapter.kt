/*
 * Shows a picture ad item. onCreateViewHolder inflates the media picture template, and the
 * holder's getters read the container, image, title and description from that binding. All four
 * getters are overridden, so views can hold each one.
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
import news.databinding.NewsAdPicModel

class NewsAdPicAdapter(val dataProvider: Consumer<MenuSlot<Session>>) : NewsAdBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The holder is an inner class, so each instance keeps a reference to this adapter.
        return PicViewHolder(inflater.inflate(AdEntry.news_ad_tmpl_media_pic, parent, false))
    }

    inner class PicViewHolder(itemView: View) : BaseViewHolder2<NewsAdPicModel?>(itemView) {
        override fun getContainer(): ViewGroup {
            return (binding as NewsAdPicModel).container
        }

        override fun getImage(): ImageView? {
            // Declared nullable like the base getter, so a null result is dropped from views
            // rather than stored.
            return (binding as NewsAdPicModel).image
        }

        override fun getTitle(): TextView? {
            return (binding as NewsAdPicModel).title
        }

        override fun getDesc(): TextView? {
            return (binding as NewsAdPicModel).desc
        }
    }
}
