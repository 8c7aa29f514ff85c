/*
 * Wraps the red packet dialog layout. mapBindings gathers the root and six id-tagged views, and
 * the private constructor casts them and passes them to RedPacketAwardLayoutBinding. The only
 * state kept after that is one long dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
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
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import app.lib.common.core.databinding.RedPacketAwardLayoutBinding;

/** Binds the views of libcommon_dialog_red_packet; the layout has no expressions to bind. */
public class PopupScenes extends RedPacketAwardLayoutBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 6; slot 0 stays the root.
        sViewsWithIds.put(R.id.amount_view, 1);
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.description_view, 3);
        sViewsWithIds.put(R.id.open_button, 4);
        sViewsWithIds.put(R.id.progress_layout, 5);
        sViewsWithIds.put(R.id.threshold_view, 6);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PopupScenes(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private PopupScenes(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress layout at slot 5 must be a CashProgressLayout and the close view at slot 2
        // an ImageView; every other slot must be a TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (CashProgressLayout) bindings[5], (TextView) bindings[6]);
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
        // Called outside the lock, so the scheduled rebind does not run while the flag is held.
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
