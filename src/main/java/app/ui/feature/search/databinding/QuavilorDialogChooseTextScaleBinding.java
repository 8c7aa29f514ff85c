/*
 * Abstract binding that exposes the text-scale dialog's seek bar, confirm button and three option
 * views as final fields. A subclass constructor fills these fields from its mapped views. The
 * static inflate methods go through DataBindingUtil, which makes the concrete binding for the
 * layout.
 */
package app.ui.feature.search.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of quavilor_dialog_choose_text_scale that its callers use (the base of ChooseTextScaleDialogBinding). */
public abstract class QuavilorDialogChooseTextScaleBinding extends ViewDataBinding {
    public final SeekBar seekBar;

    public final TextView confirmButton;

    public final TextView option0;

    public final TextView option1;

    public final TextView option2;

    protected QuavilorDialogChooseTextScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBar, TextView confirmButton, TextView option0, TextView option1, TextView option2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.confirmButton = confirmButton;
        this.option0 = option0;
        this.option1 = option1;
        this.option2 = option2;
    }

    /**
     * With attachToRoot false, the view gets root's layout params but is not added to root.
     */
    public static QuavilorDialogChooseTextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot);
    }

    public static QuavilorDialogChooseTextScaleBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated view takes no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }
}
