// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.NativeAdLoadListener), which is not served: keeps
// the loaded native ad (in its FeedAdTemplate) under the request key and reports the load.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

import adsdk.core.ads.base.AdRequest;
import adsdk.core.ads.base.AppHolder;
import adsdk.core.ads.view.FeedAdTemplate;

public class NativeAdLoadListener implements KsLoadManager.NativeAdListener {
    private final KsAgent agent;
    private final AdRequest request;

    public NativeAdLoadListener(KsAgent agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg) {
        request.reportFail(String.valueOf(code), msg, String.valueOf(code), msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> adList) {
        if (adList == null || adList.isEmpty()) {
            request.reportFail("", "", "", "no ad");
            return;
        }
        FeedAdTemplate template = new FeedAdTemplate(AppHolder.getInstance().app, request);
        template.nativeAd = adList.get(0);
        agent.nativeAds.put(request.getKey(), template);
        request.onLoaded();
    }
}
