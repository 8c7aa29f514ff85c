/*
 * Inflates the game push layout into its data binding. The three-argument inflate does the work,
 * and the one-argument form calls it with no parent and no attaching.
 */
package app.game.push.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of nf_fragment_game_push that its callers use (the base of NfFragmentGamePushBindingImpl). */
public abstract class NfFragmentGamePushBinding extends ViewDataBinding {
    protected NfFragmentGamePushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_game_push, root, attachToRoot);
    }

    /**
     * With a null parent, the layout root's layout params are not resolved against any container,
     * and the caller must add the returned root view itself.
     */
    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
