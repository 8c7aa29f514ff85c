/*
 * Exposes the five views of the simple native-ad layout, including a call-to-action text, to the
 * concrete binding. inflate hands the layout id to DataBindingUtil, whose mapper returns the
 * binding for that layout cast to this type.
 */
package app.ads.nativead.binding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of ad_render_simple_native that its callers use (the base of SimpleNativeBinder). */
public abstract class SimpleAdViewHolder extends ViewDataBinding {
    public final FrameLayout container;

    public final View clickable;

    public final TextView title;

    public final TextView callToAction;

    public final ImageView media;

    /**
     * The view arguments are stored in their given order, so the concrete binding's super call
     * must pass them in that same order.
     */
    protected SimpleAdViewHolder(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View clickable, TextView title, TextView callToAction, ImageView media) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.clickable = clickable;
        this.title = title;
        this.callToAction = callToAction;
        this.media = media;
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; with false, root only
     * supplies the layout parameters.
     */
    public static SimpleAdViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_simple_native, root, attachToRoot);
    }

    public static SimpleAdViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
