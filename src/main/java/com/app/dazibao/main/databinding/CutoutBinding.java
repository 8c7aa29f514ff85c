/*
 * Typed access to the cutout page's views: a title, a container frame, a status row with its text,
 * and a progress bar. inflate goes through DataBindingUtil, which returns the generated subclass,
 * and that subclass hands these views to the constructor.
 */
package com.app.dazibao.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of quavilor_fragment_cutout that its callers use (the base of CutoutFragmentBinding). */
public abstract class CutoutBinding extends ViewDataBinding {
    public final TextView titleText;

    public final FrameLayout container;

    public final LinearLayout statusLayout;

    public final TextView statusText;

    public final ProgressBar loadingView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and passes to
     * ViewDataBinding unchanged.
     */
    protected CutoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, FrameLayout container, LinearLayout statusLayout, TextView statusText, ProgressBar loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.loadingView = loadingView;
    }

    /**
     * With attachToRoot true the inflated view is also added to root.
     */
    public static CutoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_fragment_cutout, root, attachToRoot);
    }

    /**
     * No parent, so no layout params come from a container and nothing is attached.
     */
    public static CutoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
