/*
 * Connects the withdraw cash dialog's views to its WithdrawBinding base. mapBindings collects the
 * five views that have ids into slots 1 to 5, the base constructor receives them in that order,
 * and the root stays in a private field. Nothing is bound by value, so the dirty flag set by
 * invalidateAll is simply cleared by executeBindings.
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
import app.libcommon.databinding.WithdrawBinding;

/** Binds the views of libcommon_dialog_withdraw_cash; the layout has no expressions to bind. */
public class DialogWithdrawCashBinding extends WithdrawBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix the argument order below; mapBindings gets 6, one more than the
        // largest slot, so the root fits too.
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.desc_text, 2);
        sViewsWithIds.put(R.id.money_view, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If these casts don't match the layout's views, for example a non-ImageView at
        // cancel_button, this fails with a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (CashProgressLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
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
