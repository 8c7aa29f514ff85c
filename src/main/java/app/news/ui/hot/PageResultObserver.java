/*
 * Applies the result of a full hot-news load to the fragment. It first stops the refresh spinner,
 * then branches on tagged.isNone(). With a non-empty list it converts the items to ShareData,
 * attaches the list adapter if needed, closes the presenters held by old RequestKey items and
 * replaces the adapter contents. In the other cases it shows the empty view only when nothing is
 * displayed. Last, it reports isNone() to the view model's callbacks.
 */
package app.news.ui.hot;

import java.util.List;

import androidx.lifecycle.Observer;

import app.news.feature.content.databinding.ListBinding;

import ads.cpu.feed.FeedAdKey;
import app.image.config.RequestKey;
import app.ui.host.HostPresenter;
import share.model.ShareData;
import share.model.LifecycleCallbacks;
import app.cache.model.Tagged;
import app.logging.LogHelper;
import share.log.LogLevel;

import kotlin.jvm.internal.Intrinsics;

import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class PageResultObserver implements Observer {
    public final ListFragment fragment;

    public PageResultObserver(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        RequestKey requestKey;
        ListFragment listFragment = this.fragment;
        Tagged tagged = (Tagged) obj;
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(listFragment, o0oo00oO.oO0oooOo(new byte[]{}, 31));
        // Both checks throw on null; the spinner is then stopped before any branch, so it ends
        // whatever the result.
        Intrinsics.checkNotNullExpressionValue(tagged, o0oo00oO.oO0oooOo(new byte[]{}, 192));
        ((ListBinding) listFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (tagged.isNone()) {
            List list = (List) tagged.getValue();
            boolean z = true;
            if (list != null && !list.isEmpty()) {
                z = false;
            }
            // Null and empty lists both reach here; the empty view is shown only if the adapter
            // holds no items, so a load that returns nothing keeps the old rows on screen.
            if (z) {
                if (listFragment.getListAdapter().getItems().isEmpty()) {
                    ((ListBinding) listFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
                }
            } else {
                FeedAdKey adEntry = FeedAdKey.INSTANCE;
                List<ShareData> newsItems = FeedAdKey.toShareDataList(list);
                LogHelper.log(LogLevel.DEFAULT, o0oo00oO.oO0oooOo(new byte[]{}, 15), ByteValueDecoder.decode(new byte[]{}, 140));
                // The adapter is attached on the first non-empty result only; later results reuse
                // it.
                if (((ListBinding) listFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListBinding) listFragment.getBinding()).recyclerView.setAdapter(listFragment.getListAdapter());
                }
                // Each RequestKey item still in the adapter has its HostPresenter closed before
                // setItems replaces the list, because those items leave the adapter afterwards;
                // items of other types and null configs are skipped.
                for (Object obj2 : listFragment.getListAdapter().getItems()) {
                    if ((obj2 instanceof RequestKey) && (requestKey = (RequestKey) obj2) != null) {
                        HostPresenter hostPresenter = requestKey.getConfig();
                        if (hostPresenter != null) {
                            hostPresenter.close();
                        }
                    }
                }
                // true is passed here, where setItems replaces the whole list; PageLoadObserver
                // passes false and appends instead.
                listFragment.getListAdapter().setItems(((HotNewsViewModel) listFragment.getViewModel()).appendNewsItems(true, newsItems));
            }
        } else {
            // When isNone() is false, the log includes the Tagged type and label, and the empty
            // view again appears only if the list is empty.
            LogHelper.log(LogLevel.DEFAULT, o0oo00oO.oO0oooOo(new byte[]{}, 226), o0oo00oO.oO0oooOo(new byte[]{}, 141) + tagged.getType() + o0oo00oO.oO0oooOo(new byte[]{}, 107) + tagged.getLabel());
            if (listFragment.getListAdapter().getItems().isEmpty()) {
                ((ListBinding) listFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        // Runs after both branches; if callbacks is null, nothing is reported.
        LifecycleCallbacks lifecycleCallbacks = ((HotNewsViewModel) listFragment.getViewModel()).getCallbacks();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onNetworkChanged(tagged.isNone());
        }
    }
}
