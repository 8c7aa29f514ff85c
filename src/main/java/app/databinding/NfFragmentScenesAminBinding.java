package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The views of nf_fragment_scenes_amin that its callers use (the base of NfFragmentScenesAminBindingImpl). */
public abstract class NfFragmentScenesAminBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    protected NfFragmentScenesAminBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
}
