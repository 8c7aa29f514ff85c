// Stand-in for the ad mediation core's platform account (adsdk.core.ads.base.AdSource), which is not served.
package adsdk.core.ads.base;

public class AdSource {
    private final String appId;

    public AdSource(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
