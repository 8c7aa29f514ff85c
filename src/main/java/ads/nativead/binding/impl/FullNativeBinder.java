/*
 * Binds the full-screen native ad layout. mapBindings walks the inflated tree once, putting the
 * root in slot 0 and seven id-matched views in slots 1 to 7. The constructor hands those seven to
 * FullAdViewHolder as its container, clickable area, Lottie view, title, body, icon and media. No
 * expression is bound, so the dirty flag only tracks whether a rebind is scheduled.
 */
package ads.nativead.binding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ads.nativead.binding.FullAdViewHolder;
import com.airbnb.lottie.LottieAnimationView;

/** Binds the views of ad_render_full_native; the layout has no expressions to bind. */
public class FullNativeBinder extends FullAdViewHolder {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The number given to each id is its index in the bindings array, and the casts in the
        // constructor depend on it, so renumbering here means changing the constructor too.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.clickable, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.media, 7);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FullNativeBinder(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private FullNativeBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout uses for that id; a mismatch fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2], (LottieAnimationView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7]);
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
