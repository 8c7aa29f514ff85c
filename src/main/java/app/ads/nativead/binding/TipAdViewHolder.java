/*
 * Exposes the four views of the tip native-ad layout: a clickable area, an icon, a title and a
 * media image, with no container frame. Callers create it through inflate, which lets
 * DataBindingUtil build the concrete binding registered for that layout.
 */
package app.ads.nativead.binding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of ad_render_tip_native that its callers use (the base of TipNativeBinder). */
public abstract class TipAdViewHolder extends ViewDataBinding {
    public final View clickable;

    public final ImageView icon;

    public final TextView title;

    public final ImageView media;

    protected TipAdViewHolder(Object _bindingComponent, View _root, int _localFieldCount, View clickable, ImageView icon, TextView title, ImageView media) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickable = clickable;
        this.icon = icon;
        this.title = title;
        this.media = media;
    }

    public static TipAdViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_tip_native, root, attachToRoot);
    }

    /**
     * Passes a null root and false, so the view comes back detached and the caller must add it to
     * a parent.
     */
    public static TipAdViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
