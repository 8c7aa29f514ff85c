/*
 * Holds the percent label and the two progress bars of the cash progress layout as public fields,
 * for the widget that inflates it. mapBindings places them by id into slots 1 to 3 and the
 * constructor stores them. The dirty flag only records whether a rebind is pending, since
 * executeBindings sets no view values.
 */
package app.common.libcommon.databinding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the views of libcommon_layout_cash_progress; the layout has no expressions to bind (the bars and the label are CashProgressLayout's). */
public class CashProgressBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must stay below the 4 passed to mapBindings; a new id needs the next
        // slot and a larger count.
        sViewsWithIds.put(R.id.percent_text, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.progress_bar_tail, 3);
    }

    public final TextView percentText;

    public final ProgressBar progressBar;

    public final ProgressBar progressBarTail;

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CashProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private CashProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.percentText = (TextView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBarTail = (ProgressBar) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind right away, so the first executeBindings runs
        // and clears it.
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
        // Returns false for every field: no observables are registered (0 local fields), so
        // nothing triggers a rebind after the first.
        return false;
    }
}
