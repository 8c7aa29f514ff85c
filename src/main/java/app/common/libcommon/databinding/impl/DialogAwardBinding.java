/*
 * Fills the award dialog's LibcommonDialogAwardBinding base with the root and seven views found by
 * id, all passed to the base constructor, which stores the root as rootLayout. The binding keeps
 * only a dirty flag: construction sets it and asks for a rebind, executeBindings clears it, and no
 * observable field is watched.
 */
package app.common.libcommon.databinding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.redpacket.lib.common.databinding.LibcommonDialogAwardBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Binds the views of libcommon_dialog_award; the layout has no expressions to bind. */
public class DialogAwardBinding extends LibcommonDialogAwardBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this order, which must match the order of the base constructor's
        // parameters after the root; mapBindings is sized 8 to include slot 0.
        sViewsWithIds.put(R.id.panel_container, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.count_down_close, 4);
        sViewsWithIds.put(R.id.tip_view, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.submit_text, 7);
    }

    /**
     * Unlike the frame-only bindings, this class keeps no root field of its own; the base's
     * rootLayout serves instead.
     */
    private long mDirtyFlags = -1L;

    public DialogAwardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private DialogAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (CountDownCloseView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // rootLayout is the root cast from slot 0; its tag is cleared before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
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
