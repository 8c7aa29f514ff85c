/*
 * Swipe container that answers ScrollBottomAware by passing the question to its first child.
 */
package com.tool.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.widget.swipe.scroll.ScrollBottomAware;

import refresh.SwipeContainerLayout;

public final class SwipeLayout extends SwipeContainerLayout implements ScrollBottomAware {
    public SwipeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // app.widget.swipe.scroll.ScrollBottomAware
    public boolean isAtBottom() {
        // Only the child at index 0 is consulted; with no children this is null.
        View childAt = getChildAt(0);
        ScrollBottomAware aware = (ScrollBottomAware) (!(childAt instanceof ScrollBottomAware) ? null : childAt);
        if (aware != null) {
            return aware.isAtBottom();
        }
        // A missing child, or one that is not ScrollBottomAware, counts as not at the bottom.
        return false;
    }
}
