/*
 * Holds the three views of the unlock-ad video layout for the concrete binding that data binding
 * generates for it. The static inflate methods build it through DataBindingUtil, which looks up
 * the layout's binding and returns it typed as this class.
 */
package adsdk.scene.ad.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of ul__layout_unlock_ad_video that its callers use (the base of UlLayoutUnlockAdVideoBindingImpl). */
public abstract class PlaqueAdBinding extends ViewDataBinding {
    public final FrameLayout adPanel;

    public final FrameLayout adContainer;

    public final ImageView closeButton;

    /**
     * Each view is assigned once here, after the super constructor registers the root and the
     * count of observed fields.
     */
    protected PlaqueAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adPanel, FrameLayout adContainer, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPanel = adPanel;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
    }

    public static PlaqueAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ul__layout_unlock_ad_video, root, attachToRoot);
    }

    public static PlaqueAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
