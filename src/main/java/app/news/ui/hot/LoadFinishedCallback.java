/*
 * When the paging widget reports that a page has loaded, asks the fragment's HotNewsViewModel to
 * load hot news with the flag set to false.
 */
package app.news.ui.hot;

import lib.widget.recycler.paging.PageCallback;

import kotlin.jvm.internal.Intrinsics;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class LoadFinishedCallback implements PageCallback {
    public final ListFragment fragment;

    public LoadFinishedCallback(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // lib.widget.recycler.paging.PageCallback
    public final void onLoaded() {
        ListFragment listFragment = this.fragment;
        ListFragment.Companion companion = ListFragment.Companion;
        // Throws if the captured fragment is null; the cast below assumes the fragment's view
        // model is a HotNewsViewModel and fails with ClassCastException otherwise.
        Intrinsics.checkNotNullParameter(listFragment, ByteValueDecoder.decode(new byte[]{}, 73));
        ((HotNewsViewModel) listFragment.getViewModel()).loadHotNews(false);
    }
}
