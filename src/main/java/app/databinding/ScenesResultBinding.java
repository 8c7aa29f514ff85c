/*
 * Binding base for the scenes result layout. The inflate helpers give
 * R.layout.nf_fragment_scenes_result to DataBindingUtil and return the generated binding cast to
 * this type. The constructor keeps one Lottie animation view and two text views, footer and icon,
 * as final fields.
 */
package app.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

/** The views of nf_fragment_scenes_result that its callers use (the base of NfFragmentScenesResultBindingImpl). */
public abstract class ScenesResultBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public final TextView footerText;

    public final TextView iconText;

    /**
     * The super call registers the root and binding component with ViewDataBinding before the view
     * fields are set.
     */
    protected ScenesResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView footerText, TextView iconText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.footerText = footerText;
        this.iconText = iconText;
    }

    public static ScenesResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_result, root, attachToRoot);
    }

    /**
     * Detached inflate; the caller must add the root to its parent.
     */
    public static ScenesResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
