package app.open.feature.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views of open__item_permissions that its callers use (the base of PermissionsItemBinding). */
public abstract class OpenItemPermissionsBinding extends ViewDataBinding {
    public Object mItem;

    protected OpenItemPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }
}
