/*
 * Maps the root of the empty-state layout and the view with id empty_view, which it exposes as the
 * public emptyView field. Unlike the Impl classes, it has no abstract base, and its public
 * constructor lets other bindings wrap a subtree: NewsFragmentNewsSingleBindingImpl passes one of
 * its own views in as the root. Construction tags the root and schedules a rebind, and that rebind
 * only clears the dirty flag.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the views of news_layout_empty (the empty state of a news list); the layout has no expressions to bind. */
public class NewsLayoutEmptyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only registered id; it fills slot 1.
        sViewsWithIds.put(R.id.empty_view, 1);
    }

    /**
     * Set once in the constructor from slot 1; other code reaches the empty view through this
     * field.
     */
    public final LinearLayout emptyView;

    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set until invalidateAll in the constructor sets 1.
     */
    private long mDirtyFlags = -1L;

    public NewsLayoutEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and emptyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root view and slot 1 the view registered for empty_view.
     */
    private NewsLayoutEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyView = (LinearLayout) bindings[1];
        // The root must be a FrameLayout; a different root type makes this cast fail.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets this binding be looked up from its root view.
        setRootTag(root);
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

    /**
     * Only clears the flag; nothing in the layout is data-bound.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nothing is observed, so changes are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
