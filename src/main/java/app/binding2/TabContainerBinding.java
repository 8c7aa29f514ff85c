/*
 * Abstract data-binding base for the tab container layout, holding the five views that the
 * generated subclass passes in. inflate goes through DataBindingUtil, which returns the binding
 * class registered for the layout. The one-argument form inflates with no parent and does not
 * attach.
 */
package app.binding2;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of open_fragment_tab_container that its callers use (the base of TabContainerFragmentBinding). */
public abstract class TabContainerBinding extends ViewDataBinding {
    public final LinearLayout headerView;

    public final TextView titleText;

    public final FrameLayout contentView;

    public final FrameLayout tabContainer;

    public final View emptyView;

    protected TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerView, TextView titleText, FrameLayout contentView, FrameLayout tabContainer, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
        this.contentView = contentView;
        this.tabContainer = tabContainer;
        this.emptyView = emptyView;
    }

    public static TabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to TabContainerBinding implicitly, so the class registered for this
        // layout id must extend it, or the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_tab_container, root, attachToRoot);
    }

    public static TabContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }
}
