package com.app.scenes.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of nf_fragment_scenes_pre_apk that its callers use (the base of NfFragmentScenesPreApkBindingImpl). */
public abstract class NfFragmentScenesPreApkBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final RecyclerView rvApps;

    public final TextView btnAction;

    protected NfFragmentScenesPreApkBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, TextView tvTitle, TextView tvSubtitle, RecyclerView rvApps, TextView btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.rvApps = rvApps;
        this.btnAction = btnAction;
    }
}
