/*
 * Exposes the frame, the clickable area and the media image of the single-media native ad layout
 * as fields of an abstract binding, and inflates that layout into it.
 */
package app.common.ads.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of ad_render_single_media_native that its callers use (the base of SingleMediaNativeBinder). */
public abstract class ListFragment extends ViewDataBinding {
    public final FrameLayout containerLayout;

    public final View clickableArea;

    public final ImageView mediaImage;

    protected ListFragment(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, View clickableArea, ImageView mediaImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.clickableArea = clickableArea;
        this.mediaImage = mediaImage;
    }

    public static ListFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is returned as a ListFragment, so the layout's binding must be a subclass of
        // it or the call throws a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_single_media_native, root, attachToRoot);
    }

    public static ListFragment inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied, and the view is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }
}
