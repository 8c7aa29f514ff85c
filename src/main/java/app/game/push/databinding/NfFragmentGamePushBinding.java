package app.game.push.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views of nf_fragment_game_push that its callers use (the base of NfFragmentGamePushBindingImpl). */
public abstract class NfFragmentGamePushBinding extends ViewDataBinding {
    protected NfFragmentGamePushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
