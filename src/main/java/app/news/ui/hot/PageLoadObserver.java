/*
 * Handles each further page of hot news delivered to the fragment. It unwraps the list from the
 * Tagged value and logs. It then either marks the refresh layout as having no more data, or resets
 * it to normal and appends the view model's processed items to the fragment's list adapter. The
 * flag passed to appendNewsItems is false here, while PageResultObserver passes true.
 */
package app.news.ui.hot;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import androidx.lifecycle.Observer;

import app.news.feature.content.databinding.ListBinding;

import app.logging.LogHelper;
import share.log.LogLevel;
import app.cache.model.Tagged;

import kotlin.jvm.internal.Intrinsics;

import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class PageLoadObserver implements Observer {
    public final ListFragment fragment;

    public PageLoadObserver(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        ListFragment listFragment = this.fragment;
        Tagged tagged = (Tagged) obj;
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(listFragment, o0oo00oO.oO0oooOo(new byte[]{}, 117));
        List list = (List) tagged.getValue();
        LogHelper.log(LogLevel.DEFAULT, ByteValueDecoder.decode(new byte[]{}, 99), ByteValueDecoder.decode(new byte[]{}, 16));
        // z starts true, so a null list and an empty list both count as no more data; only a
        // non-empty list clears it.
        boolean z = true;
        if (list != null && !list.isEmpty()) {
            z = false;
        }
        if (z) {
            ((ListBinding) listFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.o0oo00oO.NO_MORE);
            // Returning here skips the append, so an empty page never adds items.
            return;
        }
        ((ListBinding) listFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.o0oo00oO.NORMAL);
        // addItems keeps the rows already shown and adds the new ones after them.
        listFragment.getListAdapter().addItems(((HotNewsViewModel) listFragment.getViewModel()).appendNewsItems(false, list));
    }
}
