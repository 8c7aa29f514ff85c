// Stand-in for the ad mediation core's application holder (adsdk.core.ads.base.AppHolder), which is not served.
package adsdk.core.ads.base;

import android.app.Application;

public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    public Application app;

    public static AppHolder getInstance() {
        return INSTANCE;
    }
}
