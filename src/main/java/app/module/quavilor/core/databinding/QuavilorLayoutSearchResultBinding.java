/*
 * Declares the toolbar, web view and reload text of quavilor__layout_search_result as final
 * fields, which a concrete subclass fills through the protected constructor. Both inflate methods
 * go through DataBindingUtil, which builds the binding class registered for that layout.
 */
package app.module.quavilor.core.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of quavilor__layout_search_result that its callers use (the base of SearchResultBinding2). */
public abstract class QuavilorLayoutSearchResultBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public final WebView webView;

    public final TextView tvReload;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks, and it goes
     * straight to ViewDataBinding.
     */
    protected QuavilorLayoutSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webView, TextView tvReload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.tvReload = tvReload;
    }

    public static QuavilorLayoutSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so a layout registered to an unrelated binding
        // would throw ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.quavilor__layout_search_result, root, attachToRoot);
    }

    public static QuavilorLayoutSearchResultBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view comes back detached, and the caller must
        // add it to a container.
        return inflate(inflater, null, false);
    }
}
