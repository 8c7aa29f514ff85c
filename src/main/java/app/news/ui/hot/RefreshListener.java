/*
 * Starts a fresh load when the user pulls to refresh, by calling refresh on the captured
 * ListFragment.
 */
package app.news.ui.hot;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ListFragment fragment;

    public RefreshListener(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ListFragment listFragment = this.fragment;
        ListFragment.Companion companion = ListFragment.Companion;
        // Throws if the captured fragment is null; reading the companion above makes sure
        // ListFragment's class is initialized.
        Intrinsics.checkNotNullParameter(listFragment, ByteValueDecoder.decode(new byte[]{}, 77));
        listFragment.refresh();
    }
}
