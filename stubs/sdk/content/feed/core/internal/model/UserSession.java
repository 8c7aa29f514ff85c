// Stand-in for the Pangle content SDK's internal ad-code config (sdk.content.feed.core.internal.model.UserSession):
// the fields that ads.sdk.bridge.AdSdkUtils.parseUserSession fills.
package sdk.content.feed.core.internal.model;

public class UserSession {
    public String appId;
    public String siteId;
    public String partner;
    public String secureKey;
    public String newsListAdCodeId;
    public String relatedAdCodeId;
    public String newsDrawAdCodeId;
    public String newsDrawNativeAdCodeId;
    public String newsFirstAdCodeId;
    public String newsSecondAdCodeId;
    public String videoFirstAdCodeId;
    public String videoSecondAdCodeId;
    public String newsOuterListAdCodeId;
    public String newsOuterFirstAdCodeId;
    public String newsOuterSecondAdCodeId;
    public String outerVideoSecondAdCodeId;
    public String outerRelatedAdCodeId;
    public String newsOuterDrawAdCodeId;
    public String newsOuterDrawNativeAdCodeId;
    public String drawAdCodeId;
    public String drawNativeAdCodeId;
    public String interstitialAdCodeId;
    public String interstitialNoteAdCodeId;
    public String videoCardAdCodeId;
    public String videoCardDrawAdCodeId;
    public String videoCardDrawNativeAdCodeId;
    public String gridAdCodeId;
    public String gridDrawAdCodeId;
    public String gridDrawNativeAdCodeId;
    public String staggeredGridAdCodeId;
    public String staggeredGridDrawAdCodeId;
    public String staggeredGridDrawNativeAdCodeId;
}
