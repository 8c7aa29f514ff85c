/*
 * Maps a native ad layout into the fields AdBinding declares: a container, a click area, two
 * images and three text views. mapBindings fills eight slots from the root. The private
 * constructor casts slots 1 to 7 in registration order and keeps the FrameLayout root for itself.
 * The binding has no expressions, so each rebind that invalidateAll schedules ends with
 * executeBindings simply clearing the flag word.
 */
package app.module.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ads.nativead.databinding.AdBinding;

/** Binds the views of es_content_ad_view; the layout has no expressions to bind. */
public class EsContentAdViewBindingImpl extends AdBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.click_area, 2);
        sViewsWithIds.put(R.id.media_image, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.body_text, 6);
        // Seven ids at slots 1 to 7. Together with the root at 0, this is why mapBindings is asked
        // for 8 slots below.
        sViewsWithIds.put(R.id.call_to_action_text, 7);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EsContentAdViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private EsContentAdViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // click_area is passed as a plain View, so any widget may carry that id. The other slots
        // are cast to the exact widget types AdBinding declares, and a layout holding a different
        // type there throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root tag is cleared here because mapBindings has already located the view.
        // setRootTag then stores this binding on the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is taken under the same lock that invalidateAll and executeBindings use to
            // write the word, so a caller on another thread sees a current value.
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
