package app.ui.kits.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of a bottom tab (kits_item_tab): icon, title, and the badge as number or dot. */
public abstract class TabItemHolder extends ViewDataBinding {

    public final View badgeDot;

    public final TextView badgeText;

    public final View containerView;

    public final ImageView icon;

    public final TextView title;

    protected TabItemHolder(DataBindingComponent bindingComponent, View root, int localFieldCount, View badgeDot,
            TextView badgeText, View containerView, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.badgeDot = badgeDot;
        this.badgeText = badgeText;
        this.containerView = containerView;
        this.icon = icon;
        this.title = title;
    }
}
