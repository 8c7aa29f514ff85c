/*
 * Shows an ad item from the model template. Its holder overrides only getContainer, so the
 * inherited getters return null and its views list holds just the container.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import news.AdEntry
import news.databinding.AppHolder

class NewsAdModelAdapter(val dataProvider: Consumer<MenuSlot<Session>>): NewsAdBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ModelViewHolder(inflater.inflate(AdEntry.news_ad_tmpl_model, parent, false))
    }

    inner class ModelViewHolder(itemView: View) : BaseViewHolder2<AppHolder?>(itemView) {
        override fun getContainer(): ViewGroup {
            // Casting throws an exception if binding is null or is some other type.
            return (binding as AppHolder).container
        }
    }
}
