/*
 * Wraps the user wallet view layout. mapBindings collects the root and two id-tagged views, and
 * the private constructor casts them and passes them to LibcommonViewUserWalletBinding. Nothing is
 * bound, so one dirty flag is the only changing state. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.common.libcommon.databinding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.lib_common.databinding.LibcommonViewUserWalletBinding;

/** Binds the views of libcommon_view_user_wallet; the layout has no expressions to bind. */
public class UserWalletBinding extends LibcommonViewUserWalletBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the wallet layout and slot 2 the gold text; slot 0 is the root.
        sViewsWithIds.put(R.id.wallet_layout, 1);
        sViewsWithIds.put(R.id.gold_text, 2);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public UserWalletBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private UserWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The wallet layout must be a LinearLayout and the gold text a TextView, matching the
        // super constructor's parameter types.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2]);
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
