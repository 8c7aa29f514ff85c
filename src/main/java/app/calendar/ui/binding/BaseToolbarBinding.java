package app.calendar.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import o0o00000.oO0OO00.O00O0oO_2;

public abstract class BaseToolbarBinding extends O00O0oO_2 {

    public BaseToolbarBinding(Object object, View root, int index, TextView titleTxt,TextView dateTxt,
                                 TextView weekTxt,AppCompatImageView titleIv,TextView todayTxt) {
        // Forwards object, root and index to O00O0oO_2. This class keeps no view fields.
        super(object, root, index);

    }
}
