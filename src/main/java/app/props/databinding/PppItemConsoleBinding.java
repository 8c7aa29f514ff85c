package app.props.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views of ppp_item_console that its callers use (the base of ItemConsoleBindingImpl). */
public abstract class PppItemConsoleBinding extends ViewDataBinding {
    public Object mItem;

    protected PppItemConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }
}
