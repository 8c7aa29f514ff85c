/*
 * Closes the hot-input screen when the bound view is clicked, by finishing the captured
 * HotInputActivity.
 */
package app.news.ui.hot;

import android.view.View;

import news.hotinput.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class BackClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public BackClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        // Reading this static field makes sure HotInputActivity's class is initialized before the
        // activity is used.
        int clinitMarker = HotInputActivity.DEFAULT_INDEX;
        // Throws if the captured activity is null, so finish is never called on null.
        Intrinsics.checkNotNullParameter(hotInputActivity, ByteValueDecoder.decode(new byte[]{}, 86));
        hotInputActivity.finish();
    }
}
