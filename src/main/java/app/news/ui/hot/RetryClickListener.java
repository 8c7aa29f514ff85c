package app.news.ui.hot;

import android.view.View;

import oOOoo00o.oOOOoo.oO0OoO00.o0OOo0OO;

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
        o0OOo0OO.oOO0O0o0(listFragment, ByteValueDecoder.decode(new byte[]{}, 178));
        listFragment.refresh();
    }
}
