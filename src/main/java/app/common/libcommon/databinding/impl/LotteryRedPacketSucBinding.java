/*
 * Wraps the layout shown after a lottery red packet succeeds. mapBindings gathers the root and
 * five id-tagged views, and the private constructor passes them, cast, to RedPacketSuccessBinding.
 * The root is kept as mboundView0. A single dirty flag is set by invalidateAll, which also
 * requests a rebind, and cleared by executeBindings, which binds nothing.
 */
package app.common.libcommon.databinding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import app.libcommon.databinding.RedPacketSuccessBinding;

/** Binds the views of libcommon_fragment_lottery_red_packet_suc; the layout has no expressions to bind. */
public class LotteryRedPacketSucBinding extends RedPacketSuccessBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.gold_view, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.dismiss_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.countdown_view, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameters: the gold view, three TextViews for
        // amount, dismiss and countdown, and an ImageView for cancel. Here the cancel view comes
        // fourth even though it is the fifth id.
        super(bindingComponent, root, 0, (MySelfGoldView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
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
        // Asks the binding to schedule executeBindings, which for this layout only resets the
        // flag.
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
