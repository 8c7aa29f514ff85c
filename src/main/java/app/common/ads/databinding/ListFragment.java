package app.common.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** The views of ad_render_single_media_native that its callers use (the base of SingleMediaNativeBinder). */
public abstract class ListFragment extends ViewDataBinding {
    public final View clickableArea;

    public final ImageView mediaImage;

    protected ListFragment(Object _bindingComponent, View _root, int _localFieldCount, View clickableArea, ImageView mediaImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableArea = clickableArea;
        this.mediaImage = mediaImage;
    }
}
