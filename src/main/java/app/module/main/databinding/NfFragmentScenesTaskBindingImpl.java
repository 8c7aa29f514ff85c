/*
 * Holds the views of an inflated nf_fragment_scenes_task tree and hands the title text and the
 * RecyclerView to ScenesTaskBinding, keeping the LinearLayout root for itself. The dirty flag is
 * the only state, and it is set by invalidateAll and cleared by executeBindings.
 */
package app.module.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.app.client.databinding.ScenesTaskBinding;

/** Binds the views of nf_fragment_scenes_task; the layout has no expressions to bind. */
public class NfFragmentScenesTaskBindingImpl extends ScenesTaskBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 is non-zero, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public NfFragmentScenesTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 covers the two registered ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NfFragmentScenesTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // check from another thread sees a settled value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as dirty, and 1 is the only dirty state this layout needs.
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
