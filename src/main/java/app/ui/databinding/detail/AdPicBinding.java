/*
 * Binds an ad picture layout with no variables: the root and the ad_pic view are mapped in one
 * pass, the picture goes to DetailBinding and the root is kept as container. The dirty flags only
 * record whether a pass is pending, and construction ends with one pass that clears them.
 */
package app.ui.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.mzctswc.yxectsapple.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdPicBinding extends DetailBinding {
    /**
     * Sends ad_pic to slot 1 of the mapped array; the root fills slot 0, hence a view count of 2
     * in the constructor.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout container;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ad_pic, 1);
    }

    public AdPicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // The views are mapped once and shared by the super call and the fields.
    private AdPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
