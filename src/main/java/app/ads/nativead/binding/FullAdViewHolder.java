/*
 * Exposes the seven views of the full native-ad layout, including a Lottie animation view, to the
 * concrete binding and its callers. Callers get an instance from inflate, which passes the layout
 * id to DataBindingUtil so that the registered mapper builds the matching binding. The fields are
 * final and are set only by the constructor.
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
import com.airbnb.lottie.LottieAnimationView;

/** The views of ad_render_full_native that its callers use (the base of FullNativeBinder). */
public abstract class FullAdViewHolder extends ViewDataBinding {
    public final FrameLayout container;

    public final View clickable;

    public final LottieAnimationView lottieView;

    public final TextView title;

    public final TextView body;

    public final ImageView icon;

    public final ImageView media;

    protected FullAdViewHolder(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View clickable, LottieAnimationView lottieView, TextView title, TextView body, ImageView icon, ImageView media) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.clickable = clickable;
        this.lottieView = lottieView;
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.media = media;
    }

    public static FullAdViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_full_native, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the root view's layout_ attributes are not
     * applied until a caller adds it to a container itself.
     */
    public static FullAdViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
