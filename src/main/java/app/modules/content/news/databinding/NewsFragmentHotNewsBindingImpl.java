/*
 * Maps news_fragment_hot_news into ListBinding: a swipe refresh layout, a RecyclerView and an
 * empty-state layout, under a FrameLayout root. The empty-state slot is wrapped in its own
 * NewsLayoutEmptyBinding before it is passed up. There are no expressions, so passes only reset
 * the dirty flag.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import app.news.feature.content.databinding.ListBinding;

/** Binds the views of news_fragment_hot_news; the layout has no expressions to bind. */
public class NewsFragmentHotNewsBindingImpl extends ListBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the empty layout's root view, which the constructor wraps in a nested
        // binding.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NewsFragmentHotNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NewsFragmentHotNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout must really be an XSwipeRefreshLayout, or the cast throws. The empty
        // layout goes up as a NewsLayoutEmptyBinding built on the view in slot 3, not as a bare
        // view.
        super(bindingComponent, root, 0, (XSwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2], new NewsLayoutEmptyBinding(bindingComponent, (View) bindings[3]));
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the nested binding is built, so the first pass sees a fully wired tree.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The nested empty-layout binding is not touched here, since this pass only clears the
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
