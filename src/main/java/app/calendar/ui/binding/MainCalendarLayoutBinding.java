/*
 * An abstract binding for the calendar tab page that exposes its views as public final fields, set
 * once through the protected constructor. The static inflate builds main_calendar_layout and
 * returns a MainCalendarBinding. HomeFragment calls it with attachToRoot false and leaves
 * attaching to the fragment system.
 */
package app.calendar.ui.binding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;
import com.tz.gg.pipe.view.AutoInsetView;

/** The views of main_calendar_layout (the calendar tab page), the base of MainCalendarBinding. */
public abstract class MainCalendarLayoutBinding extends ViewDataBinding {
    public final FrameLayout calendarNews;
    public final ConstraintLayout newTopLayout;
    public final ImageView newTopLayoutIv;
    /**
     * HomeFragment sets a click listener on this view and switches its mode back to NORMAL when an
     * ad finishes or closes.
     */
    public final PullCoverLayout coverLayout;
    /**
     * Hosts the five rows of HomeMultiAdapter under a LinearLayoutManager set by HomeFragment.
     */
    public final CSRecyclerView recycleView;
    /**
     * Its refresh listener runs HomeFragment's loadData, which clears isRefreshing once all three
     * requests have completed.
     */
    public final SwipeLayout refreshing;
    public final TextView titleIv;
    public final Toolbar toolbar;
    /**
     * Clicking it opens the about page through AboutClickListener.
     */
    public final ImageView toolbarSetting;
    public final AutoInsetView topInset;

    protected MainCalendarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout calendarNews, ConstraintLayout newTopLayout, ImageView newTopLayoutIv,
            PullCoverLayout coverLayout, CSRecyclerView recycleView, SwipeLayout refreshing, TextView titleIv,
            Toolbar toolbar, ImageView toolbarSetting, AutoInsetView topInset) {
        super(bindingComponent, root, localFieldCount);
        this.calendarNews = calendarNews;
        this.newTopLayout = newTopLayout;
        this.newTopLayoutIv = newTopLayoutIv;
        this.coverLayout = coverLayout;
        this.recycleView = recycleView;
        this.refreshing = refreshing;
        this.titleIv = titleIv;
        this.toolbar = toolbar;
        this.toolbarSetting = toolbarSetting;
        this.topInset = topInset;
    }

    /** No mapper lists this layout, so the binding is made here, as a generated one would be. */
    public static MainCalendarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates detached, then adds the view to root by hand only when attachToRoot is true.
        // That case needs a non-null root.
        View view = inflater.inflate(R.layout.main_calendar_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The subclass is built with a null binding component, so the base type is all that
        // callers such as HomeFragment receive.
        return new MainCalendarBinding((DataBindingComponent) null, view);
    }
}
