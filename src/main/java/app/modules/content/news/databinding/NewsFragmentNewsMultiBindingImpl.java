/*
 * Finds the tab strip, pager, loading view and error view of this screen once, by walking the
 * inflated view tree, and keeps direct references to them. The public constructor maps the views
 * into an array and passes them to the private constructor, which hands them to the base binding
 * and marks the binding dirty. No expression or observable is bound, so the dirty flag only
 * records whether a rebind is still due: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import news.databinding.FragmentNewsMultiBinding;

/** Binds the views of news_fragment_news_multi; the layout has no expressions to bind. */
public class NewsFragmentNewsMultiBindingImpl extends FragmentNewsMultiBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 4 fix the order of the casts
     * in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.error_view, 4);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public NewsFragmentNewsMultiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the four registered ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NewsFragmentNewsMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 4 becomes the root of a nested NewsLayoutErrorBindingImpl, which walks
        // that subtree again with its own id table.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2], (View) bindings[3], new NewsLayoutErrorBindingImpl(bindingComponent, (View) bindings[4]));
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that the root carried for mapBindings.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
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
     * Only clears the flag, because this layout has nothing to write into its views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field count passed to super is 0, so no observable is registered and no change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
