package app.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of nf_fragment_scenes_result that its callers use (the base of NfFragmentScenesResultBindingImpl). */
public abstract class ScenesResultBinding extends ViewDataBinding {
    protected ScenesResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ScenesResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_result, root, attachToRoot);
    }

    public static ScenesResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
