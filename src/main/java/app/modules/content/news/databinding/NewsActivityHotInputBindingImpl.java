/*
 * Maps the views of news_activity_hot_input into HotInputBinding: an image view for going back,
 * the edit text and a text view for saving, under a LinearLayout root. The public constructor
 * collects them by id, and the private one casts and passes them up. Binding passes only reset the
 * dirty flag.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import core.module.news.hot.databinding.HotInputBinding;

/** Binds the views of news_activity_hot_input; the layout has no expressions to bind. */
public class NewsActivityHotInputBindingImpl extends HotInputBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 3 decide which array entry each cast in the super call reads.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.save_button, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NewsActivityHotInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is the three ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NewsActivityHotInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must follow HotInputBinding's constructor parameters: back, edit text,
        // then save.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first pass once every field is assigned.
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
        // No observable objects are registered, so this returns false and never triggers a rebind.
        return false;
    }
}
