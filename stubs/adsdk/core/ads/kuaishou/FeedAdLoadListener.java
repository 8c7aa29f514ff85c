// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.FeedAdLoadListener), which is not served: puts the
// loaded template feed ad into its FeedAdTemplate and reports the load.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import adsdk.core.ads.base.AdRequest;
import adsdk.core.ads.view.FeedAdTemplate;

public class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    private final AdRequest request;
    private final FeedAdTemplate template;

    public FeedAdLoadListener(AdRequest request, FeedAdTemplate template) {
        this.request = request;
        this.template = template;
    }

    @Override
    public void onError(int code, String msg) {
        request.reportFail(String.valueOf(code), msg, String.valueOf(code), msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> adList) {
        if (adList == null || adList.isEmpty()) {
            request.reportFail("", "", "", "no ad");
            return;
        }
        template.feedAd = adList.get(0);
        request.onLoaded();
    }
}
