// Stand-in for the ad mediation core's app-side container (ads.core.api.nativead.ToolHost), which is not served:
// the mediation's ad container with the view group an ad view goes into.
package ads.core.api.nativead;

import android.view.ViewGroup;

public interface ToolHost extends adsdk.core.ads.base.AdContainer {
    ViewGroup getParent();
}
