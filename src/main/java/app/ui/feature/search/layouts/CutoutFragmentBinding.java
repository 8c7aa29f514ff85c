/*
 * Finds the page's root and five views by the slots in sViewsWithIds and hands the five to
 * CutoutBinding; the dirty flags only record whether a rebind is pending, as executeBindings sets
 * no view.
 */
package app.ui.feature.search.layouts;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.app.dazibao.main.databinding.CutoutBinding;

/** Binds the views of quavilor_fragment_cutout; the layout has no expressions to bind. */
public class CutoutFragmentBinding extends CutoutBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array, so title_text lands at 1 and
        // loading_view at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first pass; invalidateAll then
     * sets 1 and executeBindings 0.
     */
    private long mDirtyFlags = -1L;

    public CutoutFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private CutoutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, and the order must match both the slot
        // numbers and CutoutBinding's parameters.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a change never asks for a rebind.
        return false;
    }
}
