/*
 * Marks the news item under a tapped row as sticky and redraws only that row. On click, it reads
 * the holder's current layout position and uses it to index the adapter's item list. It then sets
 * the sticky flag on that ShareData and tells the adapter that the same position changed.
 */
package app.news.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.text.codec.encoded.bytes.ByteValueDecoder;

import share.model.ShareData;

public final class ItemMarkClickListener implements View.OnClickListener {
    public final NewsAdAdapter.NewsAdViewHolder holder;
    public final NewsAdAdapter recyclerView;

    public ItemMarkClickListener(NewsAdAdapter.NewsAdViewHolder newsAdViewHolder, NewsAdAdapter newsAdAdapter) {
        this.holder = newsAdViewHolder;
        this.recyclerView = newsAdAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsAdAdapter.NewsAdViewHolder holder = this.holder;
        NewsAdAdapter newsAdAdapter = this.recyclerView;
        // Throws before any list access if the captured holder is null; the next line does the
        // same for the adapter.
        Intrinsics.checkNotNullParameter(holder, ByteValueDecoder.decode(new byte[]{}, 171));
        Intrinsics.checkNotNullParameter(newsAdAdapter, ByteValueDecoder.decode(new byte[]{}, 102));
        // The position is read at click time rather than kept from bind time, so it follows rows
        // that moved after binding.
        int layoutPosition = holder.getLayoutPosition();
        ((ShareData) newsAdAdapter.getAdapter().getItems().get(layoutPosition)).setSticky(true);
        newsAdAdapter.getAdapter().notifyItemChanged(layoutPosition);
    }
}
