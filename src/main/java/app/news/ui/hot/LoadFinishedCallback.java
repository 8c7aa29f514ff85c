package app.news.ui.hot;

import o0o00000.oOOo00O0.oo00O0O.oo00oooo.oO0OoO00;

import kotlin.jvm.internal.Intrinsics;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class LoadFinishedCallback implements oO0OoO00 {
    public final ListFragment fragment;

    public LoadFinishedCallback(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // o0o00000.oOOo00O0.oo00O0O.oo00oooo.oO0OoO00
    public final void o0oo00oO() {
        ListFragment listFragment = this.fragment;
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(listFragment, ByteValueDecoder.decode(new byte[]{}, 73));
        ((HotNewsViewModel) listFragment.getViewModel()).loadHotNews(false);
    }
}
