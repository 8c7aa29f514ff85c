/*
 * Binds the tip native ad layout: mapBindings fills slot 0 with the root and slots 1 to 4 with the
 * views whose ids are listed below, and the constructor hands those four to TipAdViewHolder. The
 * layout has no expressions, so invalidateAll, executeBindings and hasPendingBindings only manage
 * the dirty flag.
 */
package ads.nativead.binding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ads.nativead.binding.TipAdViewHolder;

/** Binds the views of ad_render_tip_native; the layout has no expressions to bind. */
public class TipNativeBinder extends TipAdViewHolder {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // No container id is mapped; slot 1 is the clickable view, followed by the icon, title and
        // media.
        sViewsWithIds.put(R.id.clickable, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.media, 4);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TipNativeBinder(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private TipNativeBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icon and media are both cast to ImageView and title to TextView, so the layout must use
        // those types.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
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
            // Setting the flag to 1 rather than clearing it marks one pending rebind, which
            // requestRebind then schedules.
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
