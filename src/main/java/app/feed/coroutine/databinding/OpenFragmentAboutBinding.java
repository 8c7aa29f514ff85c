/*
 * Binding base for the about fragment layout. DataBindingUtil inflates open_fragment_about and
 * returns the generated binding. The constructor keeps its RecyclerView, and an untyped item
 * variable is set through the subclass's setItem and read back through getItem.
 */
package app.feed.coroutine.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of open_fragment_about that its callers use (the base of AboutFragmentBinding). */
public abstract class OpenFragmentAboutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Typed Object, so any value can be bound. It is null until assigned.
     */
    public Object mItem;

    protected OpenFragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }

    public static OpenFragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_about, root, attachToRoot);
    }

    /**
     * Passes a null parent and false, so the root stays detached until the caller adds it.
     */
    public static OpenFragmentAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
