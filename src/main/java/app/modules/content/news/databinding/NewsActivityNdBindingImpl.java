/*
 * Maps the views of news_activity_nd, eight in all under a ConstraintLayout root, into
 * NewsDetailBinding. Most are passed as plain views, but the title bar and state layout slots are
 * wrapped in their own binding objects first. The layout binds no expressions, so each pass only
 * clears the dirty flag.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import news.databinding.NewsDetailBinding;
import news.databinding.NewsStateLayoutBinding;
import news.databinding.NewsTitleBarBinding;

/** Binds the views of news_activity_nd; the layout has no expressions to bind. */
public class NewsActivityNdBindingImpl extends NewsDetailBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 8, and slots 6 and 8 are the ones wrapped in nested bindings
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.retry_view, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.state_layout, 8);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NewsActivityNdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 is the eight registered ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NewsActivityNdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // NewsTitleBarBinding and NewsStateLayoutBinding are built over the views found in slots 6
        // and 8. The base class therefore gets binding objects for them, while retry_view goes up
        // as a bare View.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (WebView) bindings[3], (View) bindings[4], (FrameLayout) bindings[5], new NewsTitleBarBinding(bindingComponent, (View) bindings[6]), (ProgressBar) bindings[7], new NewsStateLayoutBinding(bindingComponent, (View) bindings[8]));
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The nested bindings are made before this call, so the first pass is requested only after
        // the whole tree is wired.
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
            // The nested bindings are not rebound from here, since this pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
