package app.feed.coroutine.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of open_fragment_about that its callers use (the base of AboutFragmentBinding). */
public abstract class OpenFragmentAboutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public Object mItem;

    protected OpenFragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }
}
