/*
 * Handles each result for the whole list. It first stops the refresh spinner. A Tagged whose
 * isNone() is true counts as success, and its value replaces the adapter's items after ads are
 * inserted. Any other Tagged is logged with its type and label. In both cases the empty view is
 * shown when nothing is listed, and the view model's callbacks for the fragment's newsId, if
 * present, learn whether the load succeeded.
 */
package app.news.feed;

import android.content.Context;
import android.view.View;

import java.util.List;

import news.databinding.NewsSingleFragmentBinding;

import ads.cpu.feed.FeedAdKey;

import app.cache.model.Tagged;

import app.image.config.RequestKey;

import app.logging.LogHelper;

import app.request.handler.LogLevel;

import app.strings.bytes.ByteDecoder;

import app.ui.host.HostPresenter;

import lib.observe.LiveDataObserver;

import lib.text.codec.StringDecoder;

import lib.widget.recycler.paging.store.ListStore;

import share.model.LifecycleCallbacks;

import share.model.ShareData;

public final class ListDataObserver implements LiveDataObserver {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment fragment = this.fragment;
        Tagged tagged = (Tagged) obj;
        NewsSingleFragment.Companion action = NewsSingleFragment.Companion;

        ((NewsSingleFragmentBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);

        // On success, a null or empty list leaves the current items in place. It only shows the
        // empty view when the adapter holds nothing yet.
        if (tagged.isNone()) {
            List value = (List) tagged.getValue();
            if (!(value == null || value.isEmpty())) {
                FeedAdKey adKey = FeedAdKey.key;
                // The raw values are converted to ShareData before ads are inserted into them.
                List<ShareData> adList = FeedAdKey.toShareDataList(value);
                LogHelper.log(LogLevel.DefaultName, StringDecoder.decode(new byte[]{}, 141), ByteDecoder.decode(new byte[]{}, 207));
                // The adapter is attached only when none is set, so later results reuse the same
                // adapter instead of resetting it.
                if (((NewsSingleFragmentBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsSingleFragmentBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getAdapter());
                }
                // Release the presenters held by the current items before they are replaced.
                for (Object obj2 : fragment.getAdapter().getItems()) {
                    // Only RequestKey items carry a presenter. Items whose getConfig() returns
                    // null have nothing to close and are skipped.
                    if (obj2 instanceof RequestKey) {
                        HostPresenter hostPresenter = ((RequestKey) obj2).getConfig();
                        if (hostPresenter == null) {
                            continue;
                        } else {
                            hostPresenter.close();
                        }
                    }
                }
                ListStore fragmentAdapter = fragment.getAdapter();
                FeedAdInserter feedAdGetter = (FeedAdInserter) fragment.getViewModel();
                Context ctx = fragment.requireContext();
                // Passing true marks a full replacement. LoadMoreObserver passes false for pages
                // that are appended.
                List data = feedAdGetter.insertAds(ctx, true, adList);

                fragmentAdapter.replaceItems(data);
            } else if (fragment.getAdapter().getItems().isEmpty()) {
                ((NewsSingleFragmentBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            String logTag = StringDecoder.decode(new byte[]{}, 140);
            StringBuilder append = new StringBuilder()
                .append(ByteDecoder.decode(new byte[]{}, 167))
                .append(tagged.getType())
                .append(StringDecoder.decode(new byte[]{}, 44));
            LogHelper.log(LogLevel.DefaultName, logTag, append.append(tagged.getLabel()).toString());
            // A failed load keeps any items already shown. The empty view appears only when the
            // list was already empty.
            if (fragment.getAdapter().getItems().isEmpty()) {
                ((NewsSingleFragmentBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        LifecycleCallbacks lookupEntry = ((FeedAdInserter) fragment.getViewModel()).callbacksFor(fragment.newsId);
        if (lookupEntry != null) {
            // Passes true after a successful result and false after a failed one, even when the
            // successful list was empty.
            lookupEntry.onNetworkChanged(tagged.isNone());
        }
    }

    public ListDataObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
