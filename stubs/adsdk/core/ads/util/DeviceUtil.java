// Stand-in for the ad mediation core's device helper (adsdk.core.ads.util.DeviceUtil), which is not served.
package adsdk.core.ads.util;

import android.content.res.Resources;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
