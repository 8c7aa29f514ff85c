/*
 * Gives typed access to the toolbar and content frame of the open_dialog_web layout. Two inflate
 * helpers go through DataBindingUtil with that layout id to create the binding.
 */
package app.open.core.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of open_dialog_web that its callers use (the base of DialogWebBinding). */
public abstract class WebDialogBinding extends ViewDataBinding {
    public final Toolbar untitled;

    public final FrameLayout content;

    protected WebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar untitled, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.untitled = untitled;
        this.content = content;
    }

    public static WebDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_dialog_web, root, attachToRoot);
    }

    public static WebDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a binding whose root is in no hierarchy
        // yet, so the caller must add it.
        return inflate(inflater, null, false);
    }
}
