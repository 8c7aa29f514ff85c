package app.ads.nativead.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of ad_render_simple_native that its callers use (the base of SimpleNativeBinder). */
public abstract class SimpleAdViewHolder extends ViewDataBinding {
    public final FrameLayout container;

    public final View clickable;

    public final TextView title;

    public final TextView callToAction;

    public final ImageView media;

    protected SimpleAdViewHolder(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View clickable, TextView title, TextView callToAction, ImageView media) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.clickable = clickable;
        this.title = title;
        this.callToAction = callToAction;
        this.media = media;
    }
}
