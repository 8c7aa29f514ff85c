/*
 * Typed access to the views of the scenes pre-apk layout: a content constraint layout, title and
 * subtitle text, a list of apps and an action button. DataBindingUtil inflates the layout and
 * returns the generated subclass, which passes these views to the constructor.
 */
package com.app.scenes.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of nf_fragment_scenes_pre_apk that its callers use (the base of NfFragmentScenesPreApkBindingImpl). */
public abstract class NfFragmentScenesPreApkBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final RecyclerView rvApps;

    public final TextView btnAction;

    /**
     * The views arrive already found by the subclass; this constructor only stores them, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected NfFragmentScenesPreApkBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, TextView tvTitle, TextView tvSubtitle, RecyclerView rvApps, TextView btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.rvApps = rvApps;
        this.btnAction = btnAction;
    }

    /**
     * With attachToRoot true the inflated view is also added to root.
     */
    public static NfFragmentScenesPreApkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_apk, root, attachToRoot);
    }

    /**
     * No parent: the root gets no container layout params and is not attached.
     */
    public static NfFragmentScenesPreApkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
