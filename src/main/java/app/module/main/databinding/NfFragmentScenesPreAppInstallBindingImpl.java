/*
 * Maps an app-install prompt layout into PreInstallBinding: a ConstraintLayout container, an app
 * icon, an app name, a title, a content text and an action button. mapBindings walks the
 * FrameLayout root into seven slots. The private constructor casts slots 1 to 6 in registration
 * order and keeps the root for itself. invalidateAll at the end of construction starts the usual
 * cycle, in which executeBindings only clears the flag word.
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
import app.databinding.PreInstallBinding;

/** Binds the views of nf_fragment_scenes_pre_app_install; the layout has no expressions to bind. */
public class NfFragmentScenesPreAppInstallBindingImpl extends PreInstallBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.iv_app_icon, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NfFragmentScenesPreAppInstallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the six ids registered above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NfFragmentScenesPreAppInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four consecutive slots, 3 to 6, are all cast to TextView. Their order here, name, title,
        // content and button, must match the superclass parameter order, or the fields receive the
        // wrong views without any error.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is taken under the lock that also guards the writes, so a caller on another
            // thread sees the latest value of the word.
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
