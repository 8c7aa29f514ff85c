package app.props.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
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

    public static PppItemConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_item_console, root, attachToRoot);
    }

    public static PppItemConsoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
