// Stand-in for the ad mediation core's load listener (app.sdk.ad.listener.AdLoadListener), which is not served.
package app.sdk.ad.listener;

import app.sdk.ad.AdError;
import app.sdk.ad.AdItem;

public interface AdLoadListener {
    void onResult(AdItem ad);

    void onLoaded(AdItem ad, AdError error);

    void onFail();
}
