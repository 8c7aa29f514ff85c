package app.news.ui.hot;

import java.util.List;

import androidx.lifecycle.Observer;

import app.news.feature.content.databinding.ListBinding;

import app.news.feature.content.ads.AdEntry;
import app.image.config.RequestKey;
import app.ui.host.HostPresenter;
import share.model.ShareData;
import share.model.LifecycleCallbacks;
import app.cache.model.Tagged;
import app.logging.LogHelper;
import app.news.core.common.data.LogLevel;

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
        Intrinsics.checkNotNullExpressionValue(tagged, o0oo00oO.oO0oooOo(new byte[]{}, 192));
        ((ListBinding) listFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (tagged.isNone()) {
            List list = (List) tagged.value;
            boolean z = true;
            if (list != null && !list.isEmpty()) {
                z = false;
            }
            if (z) {
                if (listFragment.getListAdapter().items.isEmpty()) {
                    ((ListBinding) listFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
                }
            } else {
                AdEntry adEntry = AdEntry.INSTANCE;
                List<ShareData> newsItems = AdEntry.convert(list);
                LogHelper.log(LogLevel.DEFAULT, o0oo00oO.oO0oooOo(new byte[]{}, 15), ByteValueDecoder.decode(new byte[]{}, 140), null, 4, null);
                if (((ListBinding) listFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListBinding) listFragment.getBinding()).recyclerView.setAdapter(listFragment.getListAdapter());
                }
                for (Object obj2 : listFragment.getListAdapter().items) {
                    if ((obj2 instanceof RequestKey) && (requestKey = (RequestKey) obj2) != null) {
                        HostPresenter hostPresenter = requestKey.config;
                        if (hostPresenter != null) {
                            hostPresenter.close();
                        }
                    }
                }
                listFragment.getListAdapter().setItems(((HotNewsViewModel) listFragment.getViewModel()).appendNewsItems(true, newsItems));
            }
        } else {
            LogHelper.log(LogLevel.DEFAULT, o0oo00oO.oO0oooOo(new byte[]{}, 226), o0oo00oO.oO0oooOo(new byte[]{}, 141) + tagged.type + o0oo00oO.oO0oooOo(new byte[]{}, 107) + tagged.label, null, 4, null);
            if (listFragment.getListAdapter().items.isEmpty()) {
                ((ListBinding) listFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        LifecycleCallbacks lifecycleCallbacks = ((HotNewsViewModel) listFragment.getViewModel()).callbacks;
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onNetworkChanged(tagged.isNone());
        }
    }
}
