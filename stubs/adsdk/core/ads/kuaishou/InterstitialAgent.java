// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.InterstitialAgent), which is not served: the
// interstitial ads loaded per request key.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsInterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAgent {
    public final Map<String, KsInterstitialAd> interstitialAds = new HashMap<>();
}
