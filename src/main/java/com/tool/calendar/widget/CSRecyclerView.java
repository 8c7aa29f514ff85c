/*
 * RecyclerView that answers ScrollBottomAware by checking whether its last item is fully on
 * screen. This works only with a LinearLayoutManager.
 */
package com.tool.calendar.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.content.Context;
import android.util.AttributeSet;

import app.widget.swipe.scroll.ScrollBottomAware;

public final class CSRecyclerView extends androidx.recyclerview.widget.RecyclerView implements ScrollBottomAware {
    /**
     * Both shorter constructors chain to the three-argument one, passing null attributes and a
     * default style of 0 where absent.
     */
    public CSRecyclerView(Context context) {
        this(context, null, 0);
    }

    public CSRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CSRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // app.widget.swipe.scroll.ScrollBottomAware
    public boolean isAtBottom() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // With no layout manager, or one that is not linear, the result is false.
        LinearLayoutManager manager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
        // With 10 items, last fully visible position 9 equals 9 and gives true; a partly visible
        // last item gives 8 and false. With no items, -1 equals -1 and gives true.
        return manager != null && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1;
    }
}
