/*
 * Typed access to the settings icon and hint text of this container layout, plus a view model
 * slot. inflate goes through DataBindingUtil, which returns the layout's generated subclass, and
 * that subclass gives the constructor its views.
 */
package com.app.scenes.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of lsc__layout_bat_cha_kl_container that its callers use (the base of LscLayoutBatChaKlContainerBindingImpl). */
public abstract class LscLayoutBatChaKlContainerBinding extends ViewDataBinding {
    public final ImageView ivSettings;

    public final TextView tvHint;

    /**
     * Not assigned in this class; getViewModel returns it unchanged, null until something sets it.
     */
    public Object mViewModel;

    protected LscLayoutBatChaKlContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSettings, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettings = ivSettings;
        this.tvHint = tvHint;
    }

    /**
     * Implemented by the generated subclass.
     */
    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is also added to root.
     */
    public static LscLayoutBatChaKlContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__layout_bat_cha_kl_container, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so no container layout params apply and nothing is attached.
     */
    public static LscLayoutBatChaKlContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
