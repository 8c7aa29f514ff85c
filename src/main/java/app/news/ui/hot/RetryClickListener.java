/*
 * Retries the list load on click by calling the same refresh method that the pull-to-refresh
 * listener uses.
 */
package app.news.ui.hot;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final ListFragment fragment;

    public RetryClickListener(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListFragment listFragment = this.fragment;
        ListFragment.Companion companion = ListFragment.Companion;
        // Throws if the captured fragment is null, before refresh is called.
        Intrinsics.checkNotNullParameter(listFragment, ByteValueDecoder.decode(new byte[]{}, 178));
        listFragment.refresh();
    }
}
