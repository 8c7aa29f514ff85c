// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.SplashAgent), which is not served: the splash ads
// loaded per request key, and the show of one in a container.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.HashMap;
import java.util.Map;

import adsdk.core.ads.base.AdContainer;
import adsdk.core.ads.base.AdRequest;
import adsdk.core.ads.base.AppHolder;

public class SplashAgent {
    public static SplashAgent instance;
    public static String slotId;

    public final Map<String, KsSplashScreenAd> splashAds = new HashMap<>();

    public static void show(KsSplashScreenAd ad, final AdRequest request, AdContainer container) {
        android.content.Context context = container != null && container.getActivity() != null
                ? container.getActivity() : AppHolder.getInstance().app;
        android.view.View view = ad.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                request.onClicked();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                request.reportFail(String.valueOf(code), extra, "", extra);
            }

            @Override
            public void onAdShowEnd() {
                request.onClosed();
            }

            @Override
            public void onAdShowStart() {
                request.onShown();
            }

            @Override
            public void onSkippedAd() {
                request.onClosed();
            }
        });
        if (container == null) {
            request.reportFail("", "", "", "container is null");
            return;
        }
        container.addADView(view, "splash");
    }
}
