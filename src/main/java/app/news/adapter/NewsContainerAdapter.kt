/*
 * Builds RecyclerView rows that host ads, where each row is a plain FrameLayout wrapped by
 * ContainerFactory into a ViewGroupContainer. Binding a row either starts an ad load or replays an
 * earlier result into that container. The RequestKey item holds the state shared across binds: its
 * config is null until the first load, then keeps whatever AdLoader.loadAd returned.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ads.nativead.container.ContainerFactory
import ads.nativead.container.ViewGroupContainer
import app.ads.loader.AdLoader
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.image.config.RequestKey
import app.lifecycle.compat.ConsoleHost
import news.databinding.R
import core.util.text.StringDecoderUtil.StringDecoder
import androidx.lifecycle.LifecycleOwner as SessionOwner

class NewsContainerAdapter(
    val owner: SessionOwner,
    val consumer: Consumer<MenuSlot<Session>>
) : ConsoleHost() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is built in code rather than inflated, and its WRAP_CONTENT height lets it take
        // the size of whatever is placed into it.
        val frameLayout = FrameLayout(group.context).also {
            it.id = R.id.news_container_layout
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return ContainerViewHolder(frameLayout)
    }

    /**
     * Items must be RequestKey and holders must be ContainerViewHolder, or the casts below throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, `object`: Any) {
        holder as ContainerViewHolder
        `object` as RequestKey
        val contract = `object`.config
        if (contract == null) {
            // First bind for this key: request the ad and keep the returned contract.
            `object`.config = AdLoader.get()
                .loadAd(
                    Session(`object`.key, owner, `object`.primary).apply {
                        // The parent is taken from secondary and set after construction, while
                        // key, owner and primary go through the constructor.
                        parent = `object`.secondary
                    },
                    holder.binder, consumer
                )
        } else {
            // Later binds, including binds into a recycled holder, send the stored result to this
            // holder's binder instead of loading again.
            contract.dispatch(holder.binder, `object`.primary, `object`.secondary)
        }
    }

    class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView as FrameLayout
        /**
         * The wrapper is created once per holder, so every bind of this holder targets the same
         * container object.
         */
        val binder: ViewGroupContainer = ContainerFactory.create(container)
    }


    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }
}
