/*
 * An abstract binding that exposes the month card's views as public final fields, which a subclass
 * passes in through the protected constructor. The static inflate builds the view from
 * calendar_layout and wraps it in CalendarItemBinding, so callers hold only this abstract type.
 */
package app.calendar.ui.binding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

/** The views of calendar_layout (the month card), the base of CalendarItemBinding. */
public abstract class CalendarLayoutBinding extends ViewDataBinding {
    public final CalendarView calendar;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView timeIv;
    public final ImageView todayImage;
    public final ConstraintLayout topLayout;

    /**
     * localFieldCount is the number of observable variables the subclass tracks. It goes unchanged
     * to ViewDataBinding.
     */
    protected CalendarLayoutBinding(Object bindingComponent, View root, int localFieldCount, CalendarView calendar,
            ImageView leftImage, ImageView rightImage, TextView timeIv, ImageView todayImage, ConstraintLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.calendar = calendar;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.timeIv = timeIv;
        this.todayImage = todayImage;
        this.topLayout = topLayout;
    }

    /** No mapper lists this layout, so the binding is made here, as a generated one would be. */
    public static CalendarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, then adds the view to root only when attachToRoot is true.
        // That path needs a non-null root.
        View view = inflater.inflate(R.layout.calendar_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Returns the concrete CalendarItemBinding with no binding component. Any data-binding
        // adapters therefore come from the default component, if one is set.
        return new CalendarItemBinding((DataBindingComponent) null, view);
    }
}
