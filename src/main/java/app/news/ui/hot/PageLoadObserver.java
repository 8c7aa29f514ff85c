package app.news.ui.hot;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import o0o00000.oo00O0O.oO00Ooo;

import app.news.feature.content.databinding.ListBinding;

import app.logging.LogHelper;
import app.news.core.common.data.LogLevel;
import app.cache.model.Tagged;

import oOOoo00o.oOOOoo.oO0OoO00.o0OOo0OO;

import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class PageLoadObserver implements oO00Ooo {
    public final ListFragment fragment;

    public PageLoadObserver(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // o0o00000.oo00O0O.oO00Ooo
    public final void onChanged(Object obj) {
        ListFragment listFragment = this.fragment;
        Tagged tagged = (Tagged) obj;
        ListFragment.Companion companion = ListFragment.Companion;
        o0OOo0OO.oOO0O0o0(listFragment, o0oo00oO.oO0oooOo(new byte[]{}, 117));
        List list = (List) tagged.value;
        LogHelper.log(LogLevel.DEFAULT, ByteValueDecoder.decode(new byte[]{}, 99), ByteValueDecoder.decode(new byte[]{}, 16), null, 4, null);
        boolean z = true;
        if (list != null && !list.isEmpty()) {
            z = false;
        }
        if (z) {
            ((ListBinding) listFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.o0oo00oO.NO_MORE);
            return;
        }
        ((ListBinding) listFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.o0oo00oO.NORMAL);
        listFragment.getListAdapter().addItems(((HotNewsViewModel) listFragment.getViewModel()).appendNewsItems(false, list));
    }
}
