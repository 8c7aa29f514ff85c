/*
 * Binding base for the open__layout_welcome1_confirm layout: a content text and agree and disagree
 * buttons. Each is held in a final field that the constructor sets once from the views its
 * subclass passes in. Both inflate helpers use DataBindingUtil with that layout id; the short one
 * passes no parent and does not attach.
 */
package app.open.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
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

    public static WelcomeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1_confirm, root, attachToRoot);
    }

    public static WelcomeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
