/*
 * Holds the dial screen's rotating layout, arrow, gold view and the binding of the included dial
 * layout. It also holds an Object view model. setViewModel is left to LotteryDialBindingImpl,
 * which stores the model and schedules a pass. inflate goes through DataBindingUtil, which picks
 * the concrete class for this layout from the app's binder mapper. The wheel's listeners cast the
 * fragment's binding to this type to reach goldView and dialLayout.imgSpin.
 */
package app.lottery.reward.ui.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.lottery.binder.dial.databinding.ScratchListBinding;

/** The views of game_lottery_fragment_dial that its callers use (the base of LotteryDialBindingImpl). */
public abstract class LotteryDialBinding extends ViewDataBinding {
    public final RelativeLayout rotateLayout;

    public final AppCompatImageView imgArrow;

    public final ConstraintLayout goldView;

    /**
     * Binding of the included dial layout. Its views, such as dialLayout.imgSpin, are reached
     * through it.
     */
    public final ScratchListBinding dialLayout;

    /**
     * Set by setViewModel. It stays null until then.
     */
    public Object mViewModel;

    protected LotteryDialBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rotateLayout, AppCompatImageView imgArrow, ConstraintLayout goldView, ScratchListBinding dialLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotateLayout = rotateLayout;
        this.imgArrow = imgArrow;
        this.goldView = goldView;
        this.dialLayout = dialLayout;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    public static LotteryDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns whichever binding DataBindingUtil resolves for the dial layout id.
        return DataBindingUtil.inflate(inflater, R.layout.game_lottery_fragment_dial, root, attachToRoot);
    }

    public static LotteryDialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
