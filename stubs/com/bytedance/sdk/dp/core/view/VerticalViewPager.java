// Stand-in for the Pangle content SDK's vertical pager (com.bytedance.sdk.dp.core.view.VerticalViewPager): its
// adapter and current page, with the SDK's names for the page count (oOO0O0o0) and the page change (oOO0O0OO).
// It keeps the position only; it lays out no pages.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VerticalViewPager extends FrameLayout {
    private Adapter adapter;
    private int currentItem;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the given page (smoothScroll: animated in the SDK); out-of-range pages are ignored. */
    public void oOO0O0OO(int item, boolean smoothScroll) {
        if (adapter == null || item < 0 || item >= adapter.oOO0O0o0()) return;
        currentItem = item;
    }

    /** The pager's adapter. */
    public abstract static class Adapter {
        /** The page count. */
        public abstract int oOO0O0o0();
    }
}
