/*
 * Binding base for the pre-install scene layout. Inflating through DataBindingUtil returns the
 * generated binding, whose constructor fills six final fields: the constraint container, an app
 * icon image, the app name, title and content text views, and an action view. The action view is
 * typed TextView, so callers set its click listener as on any text view.
 */
package app.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of nf_fragment_scenes_pre_app_install that its callers use (the base of NfFragmentScenesPreAppInstallBindingImpl). */
public abstract class PreInstallBinding extends ViewDataBinding {
    public final ConstraintLayout clContainer;

    public final ImageView ivAppIcon;

    public final TextView tvAppName;

    public final TextView tvTitle;

    public final TextView tvContent;

    public final TextView btnAction;

    /**
     * The views arrive in the same order as the fields. Because the fields are final, fresh views
     * need a new inflate rather than reassignment.
     */
    protected PreInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivAppIcon, TextView tvAppName, TextView tvTitle, TextView tvContent, TextView btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnAction = btnAction;
    }

    public static PreInstallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_app_install, root, attachToRoot);
    }

    /**
     * Passes a null parent and attachToRoot false, so nothing is attached and the caller places
     * the root.
     */
    public static PreInstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
