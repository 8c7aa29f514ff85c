/*
 * Binding for a calendar item layout that finds its views with mapBindings and passes them, cast
 * to their types, to CalendarLayoutBinding. VIEW_IDS fixes which slot of the bindings array each
 * view id lands in. executeBindings sets no view values, so dirtyFlags only records whether a
 * rebind is pending. Every read or write of dirtyFlags locks on this object.
 */
package app.calendar.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.mzctswc.yxectsapple.R;
import com.haibin.calendarview.CalendarView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CalendarItemBinding extends CalendarLayoutBinding {

    /**
     * Fills slots 1 to 6; slot 0 is the root layout, so the array needs 7 entries, the count
     * passed in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.top_layout, 1);
        VIEW_IDS.put(R.id.time_iv, 2);
        VIEW_IDS.put(R.id.left_image, 3);
        VIEW_IDS.put(R.id.right_image, 4);
        VIEW_IDS.put(R.id.today_image, 5);
        VIEW_IDS.put(R.id.calendarView, 6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    public CalendarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // bindings holds the views found in root, indexed as in VIEW_IDS; index 0 is the root layout
    private CalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 6
        // goes first as the CalendarView.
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
        // Stores this binding on the root view under the library's data binding id so it can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // init dirtyFlags;
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object obj, int id) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

}
