/*
 * Wraps the inflated gift dialog layout. The public constructor has mapBindings collect the root
 * and the six id-tagged views into an array, and the private one passes those views, cast to their
 * widget types, to GiftBigBinding. Nothing is bound, so mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and hasPendingBindings
 * reports it, each under the instance lock.
 */
package app.common.libcommon.databinding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.award.base.libcommon.databinding.GiftBigBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binds the views of libcommon_fragment_gift_big_dialog; the layout has no expressions to bind. */
public class GiftBigDialogBinding extends GiftBigBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot in the bindings array; slot 0 is the root, so the ids start at
        // 1.
        sViewsWithIds.put(R.id.countdown_text, 1);
        sViewsWithIds.put(R.id.gold_view, 2);
        sViewsWithIds.put(R.id.amount_view, 3);
        sViewsWithIds.put(R.id.dismiss_view, 4);
        sViewsWithIds.put(R.id.close_view, 5);
        sViewsWithIds.put(R.id.container_view, 6);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GiftBigDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private GiftBigDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a cast does not match the widget the layout holds for that id, it throws
        // ClassCastException here and the binding is never built.
        super(bindingComponent, root, 0, (TextView) bindings[1], (MySelfGoldView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5], (FrameLayout) bindings[6]);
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
