package app.open.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of open__layout_welcome1_confirm that its callers use (the base of Welcome1ConfirmBinding). */
public abstract class WelcomeDialogBinding extends ViewDataBinding {
    public final TextView tvContent;

    public final TextView btnAgree;

    public final TextView btnDisagree;

    protected WelcomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView btnAgree, TextView btnDisagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
    }
}
