/*
 * Maps a scene prompt layout into SceneLayoutBinding: a ConstraintLayout container, an icon, a
 * title, a content text and two buttons. mapBindings walks the FrameLayout root into seven slots.
 * The private constructor casts slots 1 to 6 in registration order and keeps slot 0 for itself.
 * The flag methods give the standard pending cycle, in which executeBindings clears the word and
 * writes nothing.
 */
package app.module.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.popup.main.databinding.SceneLayoutBinding;

/** Binds the views of nf_fragment_scenes_batrry_pre; the layout has no expressions to bind. */
public class NfFragmentScenesBatrryPreBindingImpl extends SceneLayoutBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.btn_primary, 5);
        sViewsWithIds.put(R.id.btn_secondary, 6);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NfFragmentScenesBatrryPreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the six registered ids plus the root. Registering another id would require
        // raising this count by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NfFragmentScenesBatrryPreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons are cast to TextView. A layout that puts any other widget type under those
        // ids throws ClassCastException when the binding is constructed.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-bits-set starting word into 1 and schedules the first rebind.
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
        // Returning false reports that no field change affects this binding, which holds because
        // none is registered.
        return false;
    }
}
