/*
 * Binds the embed page's toolbar and the FrameLayout that holds the web content. The constructor
 * keeps both views and passes the rest to ViewDataBinding. inflate builds the binding from
 * pi__layout_web_embed through DataBindingUtil.
 */
package com.pipe.sense.web.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of pi__layout_web_embed that its callers use (the base of PiLayoutWebEmbedBindingImpl). */
public abstract class PiLayoutWebEmbedBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public final FrameLayout webContainer;

    protected PiLayoutWebEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, FrameLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webContainer = webContainer;
    }

    public static PiLayoutWebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_embed, root, attachToRoot);
    }

    /**
     * The one-argument form gives a null parent and false, so the root is not attached and gets no
     * layout params from a parent.
     */
    public static PiLayoutWebEmbedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
