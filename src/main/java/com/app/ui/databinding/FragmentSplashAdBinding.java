/*
 * Typed access to the splash ad layout's frame and image views; DataBindingUtil inflates the
 * layout and returns the generated subclass, which passes both views to the constructor.
 */
package com.app.ui.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of open__layout_splash_ad that its callers use (the base of SplashAdBinding). */
public abstract class FragmentSplashAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public final ImageView adImage;

    /**
     * Stores the views the subclass found; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView adImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adImage = adImage;
    }

    /**
     * With attachToRoot true the view is also added to root.
     */
    public static FragmentSplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_splash_ad, root, attachToRoot);
    }

    /**
     * Inflates with no parent and no attaching.
     */
    public static FragmentSplashAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
