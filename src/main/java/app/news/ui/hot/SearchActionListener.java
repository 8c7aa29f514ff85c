/*
 * Handles the keyboard's action key in the hot-input field: on the search action it submits the
 * search, and it closes the activity only when the submission succeeds.
 */
package app.news.ui.hot;

import android.view.KeyEvent;
import android.widget.TextView;

import news.hotinput.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public SearchActionListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HotInputActivity hotInputActivity = this.activity;
        int clinitMarker = HotInputActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(hotInputActivity, o0oo00oO.oO0oooOo(new byte[]{}, 166));
        // 3 is EditorInfo.IME_ACTION_SEARCH. It returns true even when submitSearch fails, so the
        // event is consumed and the activity stays open. Any other action returns false and gets
        // the default handling.
        if (i == 3) {
            if (hotInputActivity.submitSearch()) {
                hotInputActivity.finish();
            }
            return true;
        }
        return false;
    }
}
