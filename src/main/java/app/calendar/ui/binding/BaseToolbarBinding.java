package app.calendar.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    public BaseToolbarBinding(Object object, View root, int index, TextView titleTxt,TextView dateTxt,
                                 TextView weekTxt,AppCompatImageView titleIv,TextView todayTxt) {
        // Forwards object, root and index to ViewDataBinding. This class keeps no view fields.
        super(object, root, index);

    }
}
