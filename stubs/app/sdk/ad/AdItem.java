// Stand-in for the ad mediation core's loaded ad (app.sdk.ad.AdItem), which is not served: the request as the
// mediation hands it back once a platform adapter has filled it.
package app.sdk.ad;

public class AdItem extends adsdk.core.ads.base.AdRequest {
    public AdItem(String positionName, String type, String platform, String code) {
        super(positionName, type, platform, code);
    }

    public int getAdId() {
        return id;
    }

    public String getSource() {
        return platform;
    }

    public String getCodeId() {
        return code;
    }

    public int getPriority() {
        return priority;
    }

    public int getPrice() {
        return 0;
    }
}
