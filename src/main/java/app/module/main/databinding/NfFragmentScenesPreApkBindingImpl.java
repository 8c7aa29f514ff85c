/*
 * Maps a scene fragment layout into NfFragmentScenesPreApkBinding: a content ConstraintLayout, a
 * title, a subtitle, a RecyclerView of entries and an action button. mapBindings walks the
 * FrameLayout root into six slots. The private constructor casts slots 1 to 5 in registration
 * order and keeps slot 0 in its own field. The flag methods run the usual pending cycle, with
 * executeBindings only resetting the flag word.
 */
package app.module.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.app.scenes.databinding.NfFragmentScenesPreApkBinding;

/** Binds the views of nf_fragment_scenes_pre_apk; the layout has no expressions to bind. */
public class NfFragmentScenesPreApkBindingImpl extends NfFragmentScenesPreApkBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.rv_apps, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NfFragmentScenesPreApkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the root plus the five registered ids. A null in the includes argument means no
        // nested layout bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NfFragmentScenesPreApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rv_apps is cast to RecyclerView and btn_action to TextView. The binding only exposes
        // these views; setting an adapter on the list is left to the code that holds the binding.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The word drops from -1L to 1, and requestRebind schedules the pass that ends in
        // executeBindings.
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
            // Nothing is evaluated in this pass, so clearing the word is all that happens.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
