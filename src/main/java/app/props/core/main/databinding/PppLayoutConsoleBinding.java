/*
 * Binding base for the console layout. inflate goes through DataBindingUtil and returns the
 * binding for ppp_layout_console, and callers fill the list through recyclerView.
 */
package app.props.core.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of ppp_layout_console that its callers use (the base of LayoutConsoleBindingImpl). */
public abstract class PppLayoutConsoleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * setViewModel stores the value here, and getViewModel returns it untyped, so callers must
     * cast it.
     */
    public Object mViewModel;

    protected PppLayoutConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    public static PppLayoutConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the root has no layout parameters until
     * the caller adds it to a parent.
     */
    public static PppLayoutConsoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
