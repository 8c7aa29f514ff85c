/*
 * Binding base for the nf_fragment_scenes_batrry_pre layout: a constraint container holding an
 * icon, a title, a content text and primary and secondary buttons. Each is a final field set once
 * in the constructor from the views its subclass passes in. The two inflate helpers differ only in
 * that the short one passes no parent and does not attach, so its caller must add the root.
 */
package app.popup.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of nf_fragment_scenes_batrry_pre that its callers use (the base of NfFragmentScenesBatrryPreBindingImpl). */
public abstract class SceneLayoutBinding extends ViewDataBinding {
    /**
     * The container that holds the icon, texts and buttons below it.
     */
    public final ConstraintLayout clContainer;

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvContent;

    public final TextView btnPrimary;

    public final TextView btnSecondary;

    protected SceneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivIcon, TextView tvTitle, TextView tvContent, TextView btnPrimary, TextView btnSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }

    public static SceneLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_batrry_pre, root, attachToRoot);
    }

    public static SceneLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
