/*
 * Binding base for the open__layout_welcome1 layout. It exposes the agreement text, the start and
 * later buttons, the permission list and a view-model variable. The constructor receives the views
 * from its subclass and keeps them in final fields. setViewModel is left to the subclass, which
 * stores into mViewModel for getViewModel to return. Inflation goes through DataBindingUtil with
 * this layout's id.
 */
package app.open.feature.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of open__layout_welcome1 that its callers use (the base of Welcome1Binding). */
public abstract class OpenLayoutWelcome1Binding extends ViewDataBinding {
    public final TextView agreementTextView;

    public final TextView startButton;

    public final TextView laterButton;

    public final RecyclerView permissionRecyclerView;

    /**
     * Never written here; it stays null until a subclass's setViewModel fills it.
     */
    public Object mViewModel;

    protected OpenLayoutWelcome1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementTextView, TextView startButton, TextView laterButton, RecyclerView permissionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementTextView = agreementTextView;
        this.startButton = startButton;
        this.laterButton = laterButton;
        this.permissionRecyclerView = permissionRecyclerView;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    public static OpenLayoutWelcome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1, root, attachToRoot);
    }

    public static OpenLayoutWelcome1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
