package app.calendar.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.haibin.calendarview.CalendarView;
import o0o00000.oO0OO00.O00O0oO_2;
import o0o00000.oO0OO00.o0oo0O0O;

public class CalendarItemBinding extends CalendarLayoutBinding {

    /**
     * Each view id maps to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the slots run from 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ViewIds.top_layout, 1);
        VIEW_IDS.put(ViewIds.time_iv, 2);
        VIEW_IDS.put(ViewIds.left_image, 3);
        VIEW_IDS.put(ViewIds.right_image, 4);
        VIEW_IDS.put(ViewIds.today_image, 5);
        VIEW_IDS.put(ViewIds.calendarView, 6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor sets
     * it to 1.
     */
    public long dirtyFlags = -1;

    public CalendarItemBinding(o0oo0O0O bindingComponent, View root) {
        // 7 is the array size: slot 0 plus the six ids in VIEW_IDS. Raise it whenever an id is
        // added there.
        this(bindingComponent, root, O00O0oO_2.ooOooo0O(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // bindings holds the views found in root, indexed as in VIEW_IDS; index 0 is the root layout
    private CalendarItemBinding(o0oo0O0O bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,

            root,
            0,
            (CalendarView) bindings[6],
            (ImageView) bindings[3],
            (ImageView) bindings[4],
            (TextView) bindings[2],
            (ImageView) bindings[5],
            (ConstraintLayout) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o0o00000.oO0OO00.oOOO.o0oo00oO.dataBinding, this);
        // Runs last, after every field is assigned, because it goes on to call oOO00OO0.
        oOo00Ooo();
    }

    @Override
    public boolean o00o0000() {
        synchronized(this) {
            // Any non-zero flag counts as pending.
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
