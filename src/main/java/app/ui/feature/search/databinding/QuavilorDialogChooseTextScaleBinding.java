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

    protected QuavilorDialogChooseTextScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBar, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.confirmButton = confirmButton;
    }

    public static QuavilorDialogChooseTextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot);
    }

    public static QuavilorDialogChooseTextScaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
