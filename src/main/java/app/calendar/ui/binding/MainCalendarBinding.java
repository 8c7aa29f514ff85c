package app.calendar.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.dn.cxs.calendarblue.widget.CSRecyclerView;
import com.dn.cxs.calendarblue.widget.PullCoverLayout;
import com.dn.cxs.calendarblue.widget.SwipeLayout;
import com.tz.gg.pipe.view.AutoInsetView;
import o0o00000.oO0OO00.o0oo0O0O;

public class MainCalendarBinding extends MainCalendarLayoutBinding {

    /**
     * Each view id maps to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the slots run from 1 to 10.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ViewIds.top_inset, 1);
        VIEW_IDS.put(ViewIds.toolbar, 2);
        VIEW_IDS.put(ViewIds.title_iv, 3);
        VIEW_IDS.put(ViewIds.toolbar_setting, 4);
        VIEW_IDS.put(ViewIds.new_top_layout, 5);
        VIEW_IDS.put(ViewIds.new_top_layout_iv, 6);
        VIEW_IDS.put(ViewIds.pullCoverLayout, 7);
        VIEW_IDS.put(ViewIds.refreshing, 8);
        VIEW_IDS.put(ViewIds.recycleView, 9);
        VIEW_IDS.put(ViewIds.calendar_news, 10);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor sets
     * it to 1.
     */
    public long dirtyFlags = -1;

    public MainCalendarBinding(o0oo0O0O bindingComponent, View root) {
        // 11 is the array size: slot 0 plus the ten ids above. Keep it in step with VIEW_IDS.
        this(bindingComponent, root, ooOooo0O(bindingComponent, root, 11, null, VIEW_IDS));
    }

    // bindings holds the views found in root, indexed as in VIEW_IDS; index 0 is the root layout
    private MainCalendarBinding(o0oo0O0O bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of MainCalendarLayoutBinding, not the slot
        // order. Each cast must therefore match the view type stored in its slot.
        super(bindingComponent,
                root,
                0,
                (FrameLayout) bindings[10],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[6],
                (PullCoverLayout) bindings[7],
                (CSRecyclerView) bindings[9],
                (SwipeLayout) bindings[8],
                (TextView) bindings[3],
                (Toolbar) bindings[2],
                (ImageView) bindings[4],
                (AutoInsetView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o0o00000.oO0OO00.oOOO.o0oo00oO.dataBinding, this);
        // Runs last, after every field is assigned, because it goes on to call oOO00OO0.
        oOo00Ooo();
    }

    @Override
    public boolean o00o0000() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void oO00OOO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void oOo00Ooo() {
        synchronized(this) {
            // init dirtyFlags;
            dirtyFlags = 1;
        }
        oOO00OO0();
    }

    @Override
    public boolean oOoO0ooO(int fieldIndex, Object obj, int id) {
        return false;
    }

}
