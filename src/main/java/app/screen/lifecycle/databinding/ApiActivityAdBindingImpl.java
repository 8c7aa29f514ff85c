/*
 * Binds the api_activity_ad layout. The static id table gives fr_ad slot 1 and ad_root slot 2, and
 * mapBindings fills a three-entry array with the root at 0. The constructor hands the two child
 * views to the parent. With no variables, binding only sets and clears a dirty flag.
 */
package app.screen.lifecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import android.mzctswc.yxectsapple.R;
import app.api.sdk.databinding.ApiActivityAdBinding;

/** Binds the views of api_activity_ad; the layout has no expressions to bind. */
public class ApiActivityAdBindingImpl extends ApiActivityAdBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_ad, 1);
        sViewsWithIds.put(R.id.ad_root, 2);
    }

    private final FrameLayout mboundView0;
    /**
     * -1 marks everything dirty until invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ApiActivityAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private ApiActivityAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ad_root (slot 2) goes before fr_ad (slot 1). Both are FrameLayout, so swapping them
        // would still compile but give each field the other view.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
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
            // There is nothing to write into the views; clearing the flag makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
