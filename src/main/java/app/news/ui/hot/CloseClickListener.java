/*
 * Finishes the activity that hosts the captured ListFragment when the bound view is clicked.
 */
package app.news.ui.hot;

import android.app.Activity;
import android.view.View;

import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final ListFragment fragment;

    public CloseClickListener(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListFragment listFragment = this.fragment;
        // Reading the companion makes sure ListFragment's class is initialized first.
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(listFragment, o0oo00oO.oO0oooOo(new byte[]{}, 63));
        Activity activity = listFragment.getActivity();
        // getActivity returns null when the fragment is detached, and the click then does nothing
        // instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }
}
