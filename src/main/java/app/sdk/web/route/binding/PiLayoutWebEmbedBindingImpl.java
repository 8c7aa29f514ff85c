/*
 * Binding for the embedded web layout. It maps the toolbar and web container by id to slots 1 and
 * 2, passes them to the base binding, and keeps the root LinearLayout itself. Nothing is bound
 * from data, so executeBindings only clears the pending flag that the constructor and
 * invalidateAll set.
 */
package app.sdk.web.route.binding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.pipe.sense.web.databinding.PiLayoutWebEmbedBinding;

/** Binds the views of pi__layout_web_embed; the layout has no expressions to bind. */
public class PiLayoutWebEmbedBindingImpl extends PiLayoutWebEmbedBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_container, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PiLayoutWebEmbedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, toolbar at 1 and web_container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private PiLayoutWebEmbedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (FrameLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }
}
