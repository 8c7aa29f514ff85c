/*
 * Focuses the hot-input activity's edit text and opens the soft keyboard for it. It fetches the
 * InputMethodManager from the application-wide context and makes the view focusable and focused.
 * It then asks for the keyboard with a result receiver built on a new Handler, and forces it open
 * with toggleSoftInput.
 */
package app.news.ui.hot;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import news.hotinput.HotInputActivity;

import app.cache.AppContextHolder;
import app.cache.KeyboardToggleReceiver;
import core.module.news.hot.databinding.HotInputBinding;

import kotlin.jvm.internal.Intrinsics;

import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class ShowKeyboardRunnable implements Runnable {
    public final HotInputActivity activity;

    public ShowKeyboardRunnable(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HotInputActivity hotInputActivity = this.activity;
        int clinitMarker = HotInputActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(hotInputActivity, ByteValueDecoder.decode(new byte[]{}, 156));
        View view = ((HotInputBinding) hotInputActivity.getBinding()).editText;
        Intrinsics.checkNotNullExpressionValue(view, ByteValueDecoder.decode(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(view, ByteValueDecoder.decode(new byte[]{}, 59));
        Intrinsics.checkNotNullParameter(view, ByteValueDecoder.decode(new byte[]{}, 201));
        // The service comes from AppContextHolder's context, not from the activity; a null result
        // becomes a NullPointerException here instead of a failed cast later.
        Object systemService = AppContextHolder.INSTANCE.getContext().getSystemService(o0oo00oO.oO0oooOo(new byte[]{}, 109));
        if (systemService == null) {
            throw new NullPointerException(o0oo00oO.oO0oooOo(new byte[]{}, 173));
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // showSoftInput acts only on a view that has focus, so focus is set up before the call.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so this runnable must run on a looper thread such as the main thread.
        Handler handler = new Handler();
        inputMethodManager.showSoftInput(view, 0, new KeyboardToggleReceiver(handler));
        // 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY; this forces the
        // keyboard open even if showSoftInput did not show it.
        inputMethodManager.toggleSoftInput(2, 1);
    }
}
