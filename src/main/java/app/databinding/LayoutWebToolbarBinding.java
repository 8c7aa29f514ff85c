/*
 * Data-binding base for the web toolbar layout. Each inflate helper hands the layout id to
 * DataBindingUtil, which builds the views and returns the binding generated for that layout, cast
 * to this type. The constructor keeps the toolbar view in a final field, so callers reach it
 * without a view lookup.
 */
package app.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of pi__layout_web_toolbar that its callers use (the base of PiLayoutWebToolbarBindingImpl). */
public abstract class LayoutWebToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected LayoutWebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public static LayoutWebToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_toolbar, root, attachToRoot);
    }

    public static LayoutWebToolbarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left detached, and the caller must add it to a container
        // itself.
        return inflate(inflater, null, false);
    }
}
