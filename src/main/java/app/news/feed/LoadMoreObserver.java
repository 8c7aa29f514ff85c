/*
 * Handles each further page of results. A null or empty list puts the refresh layout into its
 * NO_MORE load state, so paging stops. Otherwise the state goes back to NORMAL, and the page, with
 * ads inserted using the false flag, is appended after the existing items.
 */
package app.news.feed;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import news.databinding.NewsSingleFragmentBinding;

import app.cache.model.Tagged;

import app.logging.LogHelper;

import app.request.handler.LogLevel;

import app.strings.bytes.ByteDecoder;

import lib.observe.LiveDataObserver;

import lib.text.codec.StringDecoder;

import lib.widget.recycler.paging.store.ListStore;

public final class LoadMoreObserver implements LiveDataObserver {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment fragment = this.fragment;
        Tagged tagged = (Tagged) obj;
        NewsSingleFragment.Companion action = NewsSingleFragment.Companion;

        List data = (List) tagged.getValue();
        LogHelper.log(LogLevel.DefaultName, StringDecoder.decode(new byte[]{}, 196), ByteDecoder.decode(new byte[]{}, 15));
        // The Tagged status is not checked here, unlike in ListDataObserver. A failed load that
        // carries no value also sets NO_MORE.
        if (data == null || data.isEmpty()) {
            ((NewsSingleFragmentBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.o0oo00oO.NO_MORE);
        } else {
            ((NewsSingleFragmentBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.o0oo00oO.NORMAL);
            ListStore fragmentAdapter = fragment.getAdapter();
            FeedAdInserter feedAdGetter = (FeedAdInserter) fragment.getViewModel();
            Context ctx = fragment.requireContext();
            List data2 = feedAdGetter.insertAds(ctx, false, data);
            fragmentAdapter.appendItems(data2);
        }
    }

    public LoadMoreObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
