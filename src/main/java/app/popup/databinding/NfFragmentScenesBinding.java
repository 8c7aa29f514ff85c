/*
 * Binding base for the nf_fragment_scenes layout: a frame for the step pages, a frame for the ad,
 * a dim overlay, a close image and a retry text. Each is kept in a final field that the
 * constructor sets from the views its subclass passes in. Inflation goes through DataBindingUtil
 * with the layout's id; the one-argument form uses no parent and does not attach.
 */
package app.popup.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of nf_fragment_scenes that its callers use (the base of NfFragmentScenesBindingImpl). */
public abstract class NfFragmentScenesBinding extends ViewDataBinding {
    public final FrameLayout stepContainer;

    public final FrameLayout adContainer;

    /**
     * Typed as a plain View, so callers can use only View methods on it without a cast.
     */
    public final View overlay;

    public final ImageView closeButton;

    public final TextView retryButton;

    protected NfFragmentScenesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout stepContainer, FrameLayout adContainer, View overlay, ImageView closeButton, TextView retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepContainer = stepContainer;
        this.adContainer = adContainer;
        this.overlay = overlay;
        this.closeButton = closeButton;
        this.retryButton = retryButton;
    }

    public static NfFragmentScenesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes, root, attachToRoot);
    }

    public static NfFragmentScenesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
