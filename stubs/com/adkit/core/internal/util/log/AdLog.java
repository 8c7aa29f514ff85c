// Stand-in for the ad kit's log utility (com.adkit.core.internal.util.log.AdLog), which is not served: whether a
// level is logged (the Android log's setting for the kit's tag) and showing the brand image under a splash ad.
package com.adkit.core.internal.util.log;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public final class AdLog {
    private static final String TAG = "adkit";

    private AdLog() {
    }

    /** 1 debug, 2 info, 3 warn, 4 error. */
    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, Log.DEBUG + level - 1);
    }

    public static void showImage(ImageView image) {
        if (image != null) image.setVisibility(View.VISIBLE);
    }
}
