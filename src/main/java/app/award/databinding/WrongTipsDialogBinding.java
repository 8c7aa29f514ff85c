/*
 * Exposes the five views of the phrase wrong-tips dialog layout: a countdown text, a retry text, a
 * close image, a container frame and an action text. inflate asks DataBindingUtil for the concrete
 * binding registered for that layout and returns it as this type.
 */
package app.award.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of libcommon_fragment_phrase_wrong_tips_dialog that its callers use (the base of PhraseWrongTipsDialogBinding). */
public abstract class WrongTipsDialogBinding extends ViewDataBinding {
    public final TextView countdownText;

    public final TextView retryView;

    public final ImageView closeButton;

    public final FrameLayout container;

    public final TextView actionButton;

    protected WrongTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownText, TextView retryView, ImageView closeButton, FrameLayout container, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownText = countdownText;
        this.retryView = retryView;
        this.closeButton = closeButton;
        this.container = container;
        this.actionButton = actionButton;
    }

    public static WrongTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot);
    }

    /**
     * The one-argument form inflates detached with no parent, so the caller adds the root view
     * itself. The three-argument form lets a parent supply layout parameters or receive the view.
     */
    public static WrongTipsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
