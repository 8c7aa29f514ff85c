// Stand-in for the ad mediation core's native ad data (ad.feed.NativeAdContainer), which is not served: a loaded
// native ad that the app draws, with the views it registers for clicks.
package ad.feed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class NativeAdContainer {
    public String renderType = "";

    public abstract String title();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                                    ViewGroup.LayoutParams params);
}
