// Stand-in for the ad mediation core's ad container (adsdk.core.ads.base.AdContainer), which is not served: where
// an adapter shows an ad.
package adsdk.core.ads.base;

import android.app.Activity;
import android.view.View;

public interface AdContainer {
    Activity getActivity();

    void addADView(View view, String type);
}
