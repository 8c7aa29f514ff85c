/*
 * Maps news_fragment_container into AdEntry, handing up a loading view and a retry view as plain
 * Views under a FrameLayout root. The views are looked up once at construction. The dirty flag
 * then only tracks whether the scheduled binding pass has run.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.modules.news.feed.databinding.AdEntry;

/** Binds the views of news_fragment_container; the layout has no expressions to bind. */
public class NewsFragmentContainerBindingImpl extends AdEntry {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // loading_view takes slot 1 and retry_view slot 2, in the order AdEntry's constructor
        // expects.
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.retry_view, 2);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NewsFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the two ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NewsFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both are cast only to View, so the layout may use any view type for them.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
