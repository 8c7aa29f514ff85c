/*
 * Exposes the seven views of the content-ad layout to its concrete binding: a container frame, a
 * click area, media and icon images, and three texts. The static inflate methods resolve the
 * binding by layout id through DataBindingUtil. The result is the class the mapper registered for
 * that layout, typed as this one.
 */
package app.ads.nativead.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of es_content_ad_view that its callers use (the base of EsContentAdViewBindingImpl). */
public abstract class AdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public final View clickArea;

    public final ImageView mediaImage;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView bodyText;

    public final TextView callToActionText;

    protected AdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, View clickArea, ImageView mediaImage, ImageView iconImage, TextView titleText, TextView bodyText, TextView callToActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.clickArea = clickArea;
        this.mediaImage = mediaImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.callToActionText = callToActionText;
    }

    /**
     * If the mapper's binding for this layout is not a subclass of this type, the generic return
     * fails with a ClassCastException when the value is returned.
     */
    public static AdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.es_content_ad_view, root, attachToRoot);
    }

    public static AdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
