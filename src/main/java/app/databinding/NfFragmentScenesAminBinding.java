/*
 * Binding base for the nf_fragment_scenes_amin layout, whose only view held here is a Lottie
 * animation view. The inflate helpers delegate to DataBindingUtil with that layout id and return
 * the generated binding. The constructor stores the view in a final field for callers to drive.
 */
package app.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The views of nf_fragment_scenes_amin that its callers use (the base of NfFragmentScenesAminBindingImpl). */
public abstract class NfFragmentScenesAminBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    protected NfFragmentScenesAminBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    public static NfFragmentScenesAminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_amin, root, attachToRoot);
    }

    /**
     * Without a parent, the root's layout params come only when the caller adds it to a container.
     */
    public static NfFragmentScenesAminBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
