package app.news.ui.hot;

import android.view.View;

import news.hotinput.HotInputActivity;

import oOOoo00o.oOOOoo.oO0OoO00.o0OOo0OO;

import app.text.codec.encoded.bytes.ByteValueDecoder;

public final class BackClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public BackClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int clinitMarker = HotInputActivity.CLINIT_MARKER;
        o0OOo0OO.oOO0O0o0(hotInputActivity, ByteValueDecoder.decode(new byte[]{}, 86));
        if (hotInputActivity.submitSearch()) {
            hotInputActivity.finish();
        }
    }
}
