package app.open.feature.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of open__layout_welcome1 that its callers use (the base of Welcome1Binding). */
public abstract class OpenLayoutWelcome1Binding extends ViewDataBinding {
    public final TextView agreementTextView;

    public final TextView startButton;

    public final TextView laterButton;

    public Object mViewModel;

    protected OpenLayoutWelcome1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementTextView, TextView startButton, TextView laterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementTextView = agreementTextView;
        this.startButton = startButton;
        this.laterButton = laterButton;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }
}
