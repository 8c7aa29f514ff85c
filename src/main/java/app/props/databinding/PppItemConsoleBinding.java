/*
 * Binding base for one console row. title and subtitle are the row's two text views, and mItem
 * holds the ConsoleItem that setItem binds to them.
 */
package app.props.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import app.props.console.AbsConsoleFragment;

/** The views of ppp_item_console that its callers use (the base of ItemConsoleBindingImpl): a console row's title and value. */
public abstract class PppItemConsoleBinding extends ViewDataBinding {
    public final TextView title;

    public final TextView subtitle;

    /**
     * getItem returns this field as it is, so it is null until an item has been bound.
     */
    public AbsConsoleFragment.ConsoleItem mItem;

    protected PppItemConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
            TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(AbsConsoleFragment.ConsoleItem item);

    public AbsConsoleFragment.ConsoleItem getItem() {
        return mItem;
    }

    /**
     * DataBindingUtil inflates the row layout against root. Pass attachToRoot as false when a list
     * adapter adds the row itself.
     */
    public static PppItemConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_item_console, root, attachToRoot);
    }

    public static PppItemConsoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
