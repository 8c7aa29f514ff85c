package app.api.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the ad activity's layout (api_activity_ad): the ad frame and the group the ad is shown in. */
public abstract class ApiActivityAdBinding extends ViewDataBinding {

    public final FrameLayout adRoot;

    public final FrameLayout frAd;

    protected ApiActivityAdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout adRoot, FrameLayout frAd) {
        super(bindingComponent, root, localFieldCount);
        this.adRoot = adRoot;
        this.frAd = frAd;
    }
}
