/*
 * Holds the views of the ad dialog layout and is built by layout id through DataBindingUtil in
 * inflate. Two views come from the constructor's arguments. The other two, the cover and the close
 * button, are looked up by id in the root's tree.
 */
package app.ads.ui.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of open_dialog_ad that its callers use (the base of DialogAdBinding). */
public abstract class AdDialogBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final FrameLayout adContainer;

    /** The cover shown until the ad is on screen. */
    public final View adView;

    public final View closeButton;

    protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.adContainer = adContainer;
        // findViewById returns null when the layout has no view with that id, so adView and
        // closeButton may be null, while the other two fields come from the caller.
        this.adView = _root.findViewById(R.id.ad_view);
        this.closeButton = _root.findViewById(R.id.close_button);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_dialog_ad, root, attachToRoot);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
