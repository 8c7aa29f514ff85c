package app.ui.feature.search.layouts;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.core.feature.poster.databinding.DazibaoFragmentNewsScaleBinding;

/** Binds the views of quavilor_fragment_news_scale; the layout has no expressions to bind. */
public class NewsScaleFragmentBinding extends DazibaoFragmentNewsScaleBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_primary, 1);
        sViewsWithIds.put(R.id.tv_secondary, 2);
        sViewsWithIds.put(R.id.tv_tertiary, 3);
        sViewsWithIds.put(R.id.tv_history, 4);
        sViewsWithIds.put(R.id.iv_scale, 5);
        sViewsWithIds.put(R.id.btn_open_search, 6);
        sViewsWithIds.put(R.id.btn_open_search_with_text, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
        sViewsWithIds.put(R.id.ad_layout, 9);
        sViewsWithIds.put(R.id.tv_ad_message, 10);
        sViewsWithIds.put(R.id.ad_container, 11);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NewsScaleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NewsScaleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ProgressBar) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[11]);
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
        return false;
    }
}
