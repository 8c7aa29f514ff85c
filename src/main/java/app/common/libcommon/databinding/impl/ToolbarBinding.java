/*
 * Wraps the toolbar layout. mapBindings gathers the root and three id-tagged views, and the
 * private constructor passes them, cast, to the base toolbar binding, which shares this class's
 * simple name and so is written out in full. The root is kept here. One dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only other state.
 */
package app.common.libcommon.databinding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

/** Binds the views of libcommon_view_toolbar; the layout has no expressions to bind. */
public class ToolbarBinding extends app.lib.base.common.databinding.ToolbarBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the inner container, the back view and the wallet view.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.back_view, 2);
        sViewsWithIds.put(R.id.wallet_view, 3);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an inner ConstraintLayout, separate from the root ConstraintLayout in slot 0.
        // The wallet view must be a CommonUserWalletView, or the cast throws.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (CommonUserWalletView) bindings[3]);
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
        return false;
    }
}
