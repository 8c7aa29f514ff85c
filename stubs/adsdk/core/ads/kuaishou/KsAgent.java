// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.KsAgent), which is not served: the Kuaishou ads
// loaded per request key (reward video, full-screen video, native) and the native views on show. Loading is
// allowed once the SDK is initialised (jumpRules).
package adsdk.core.ads.kuaishou;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

import adsdk.core.ads.base.AdRequest;

public class KsAgent {
    public static boolean jumpRules;
    public static String appId;

    public final Map<String, KsRewardVideoAd> rewardAds = new HashMap<>();
    public final Map<String, KsFullScreenVideoAd> fullScreenAds = new HashMap<>();
    public final Map<String, Boolean> fullScreenStates = new HashMap<>();
    public final Map<String, Object> nativeAds = new HashMap<>();
    public final Map<String, View> msgViews = new HashMap<>();
    public boolean rewarded;

    public static void init(Application app, String id) {
        appId = id;
        jumpRules = true;
    }

    /** Takes a shown native ad's view away and reports the ad closed. */
    public void close(AdRequest request) {
        View view = msgViews.remove(request.getKey());
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        request.onClosed();
    }

    /** 2 for landscape, 1 for portrait, from the activity (or the application) configuration. */
    public int getOrientation(Activity activity) {
        Configuration c = activity != null ? activity.getResources().getConfiguration()
                : android.content.res.Resources.getSystem().getConfiguration();
        return c.orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }
}
