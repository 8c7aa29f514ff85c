package com.pipe.sense.web.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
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
}
