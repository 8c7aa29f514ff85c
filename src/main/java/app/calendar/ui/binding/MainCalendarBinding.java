/*
 * Binding for the main calendar screen layout that finds eleven views with mapBindings and passes
 * them, cast to their types, to MainCalendarLayoutBinding. VIEW_IDS fixes which slot of the
 * bindings array each view id lands in. The constructor then stores the root layout, registers the
 * binding on the root view and starts a first rebind. executeBindings sets no view values, so
 * dirtyFlags only tracks whether a rebind is pending. Every read or write of dirtyFlags locks on
 * this object.
 */
package app.calendar.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.mzctswc.yxectsapple.R;
import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingComponent;

public class MainCalendarBinding extends MainCalendarLayoutBinding {

    /**
     * Fills slots 1 to 10; slot 0 is the root layout, so mapBindings is asked for 11 entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.top_inset, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.title_iv, 3);
        VIEW_IDS.put(R.id.toolbar_setting, 4);
        VIEW_IDS.put(R.id.new_top_layout, 5);
        VIEW_IDS.put(R.id.new_top_layout_iv, 6);
        VIEW_IDS.put(R.id.pullCoverLayout, 7);
        VIEW_IDS.put(R.id.refreshing, 8);
        VIEW_IDS.put(R.id.recycleView, 9);
        VIEW_IDS.put(R.id.calendar_news, 10);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    public MainCalendarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    // bindings holds the views found in root, indexed as in VIEW_IDS; index 0 is the root layout
    private MainCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 10
        // goes first as a FrameLayout and slot 1 goes last as the AutoInsetView.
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
        // Stores this binding on the root view under the library's data binding id so it can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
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
        // Rebinding is requested after the lock is released, so the flag is already set when the
        // rebind runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object obj, int id) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

}
