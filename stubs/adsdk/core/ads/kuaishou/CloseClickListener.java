// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.CloseClickListener), which is not served: the close
// control of a native ad view closes the ad.
package adsdk.core.ads.kuaishou;

import android.view.View;

import adsdk.core.ads.base.AdRequest;

public class CloseClickListener implements View.OnClickListener {
    private final KsAgent agent;
    private final AdRequest request;

    public CloseClickListener(KsAgent agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        agent.close(request);
    }
}
