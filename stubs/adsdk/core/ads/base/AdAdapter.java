// Stand-in for the ad mediation core's platform adapter base (adsdk.core.ads.base.AdAdapter), which is not served.
// The mediation core hands each request to the adapter of the request's platform.
package adsdk.core.ads.base;

import android.app.Activity;

public abstract class AdAdapter {
    protected Activity activity;

    public boolean init(Activity activity) {
        this.activity = activity;
        return true;
    }

    public abstract void checkAD(AdRequest request);

    public abstract void closeAD(AdRequest request);

    public abstract void loadAD(AdRequest request);

    public abstract void clearTimeOutAd(AdRequest request);

    public abstract void loadAdSource(AdSource adSource);

    public abstract void openAD(AdRequest request, AdContainer container);

    public boolean onBackPressed() {
        return false;
    }

    public abstract String getName();
}
