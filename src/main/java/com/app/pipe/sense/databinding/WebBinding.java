/*
 * Typed access to the web layout's WebView and retry text, plus a view model slot; DataBindingUtil
 * inflates the layout and returns the generated subclass, which supplies the views.
 */
package com.app.pipe.sense.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of pi__layout_web that its callers use (the base of PiLayoutWebBindingImpl). */
public abstract class WebBinding extends ViewDataBinding {
    public final WebView webView;

    public final TextView retryButton;

    /**
     * Not assigned in this class; getViewModel returns it as it stands, so it is null until
     * something sets it.
     */
    public Object mViewModel;

    protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, TextView retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.retryButton = retryButton;
    }

    /**
     * Left to the generated subclass, which decides how the layout uses the object.
     */
    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the view is also added to root.
     */
    public static WebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web, root, attachToRoot);
    }

    /**
     * Inflates with no parent and no attaching.
     */
    public static WebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
