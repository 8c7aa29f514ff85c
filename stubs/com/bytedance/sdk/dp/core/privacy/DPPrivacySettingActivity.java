// Stand-in for the Pangle content SDK's privacy settings page (com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity):
// it shows the plain placeholder page; o0o00000 (the SDK's name) opens it from the context DPSdk.init was given.
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.PlaceholderPage;

public class DPPrivacySettingActivity extends Activity {

    /** Opens the page; before DPSdk.init there is no context to open it from, and nothing opens. */
    public static void o0o00000() {
        Context context = DPSdk.getContext();
        if (context == null) return;
        Intent intent = new Intent(context, DPPrivacySettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PlaceholderPage.create(this));
    }
}
