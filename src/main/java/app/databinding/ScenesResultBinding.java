package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views of nf_fragment_scenes_result that its callers use (the base of NfFragmentScenesResultBindingImpl). */
public abstract class ScenesResultBinding extends ViewDataBinding {
    protected ScenesResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
