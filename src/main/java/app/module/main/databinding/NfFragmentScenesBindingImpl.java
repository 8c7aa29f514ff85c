/*
 * Maps a scene fragment layout into NfFragmentScenesBinding: a step frame, an ad frame, an
 * overlay, a close button and a retry button. mapBindings walks the FrameLayout root into six
 * slots. The private constructor casts slots 1 to 5 into the superclass in registration order.
 * Each rebind scheduled by invalidateAll ends with executeBindings clearing the flag word, because
 * there are no expressions to evaluate.
 */
package app.module.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.popup.databinding.NfFragmentScenesBinding;

/** Binds the views of nf_fragment_scenes; the layout has no expressions to bind. */
public class NfFragmentScenesBindingImpl extends NfFragmentScenesBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_container, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.retry_button, 5);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NfFragmentScenesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the five ids registered above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NfFragmentScenesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The overlay is passed as a plain View, so any widget may carry that id. The close button
        // is cast to ImageView and the retry button to TextView, and a layout with other types
        // there throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root tag is cleared once mapBindings has found the view. setRootTag then stores this
        // binding on the root so it can be looked up later.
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
