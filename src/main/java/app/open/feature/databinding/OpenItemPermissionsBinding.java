/*
 * Binding base for the open__item_permissions layout. It holds no view fields, only an item
 * variable whose setter a subclass supplies, plus inflate helpers that go through DataBindingUtil
 * with that layout id.
 */
package app.open.feature.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of open__item_permissions that its callers use (the base of PermissionsItemBinding). */
public abstract class OpenItemPermissionsBinding extends ViewDataBinding {
    /**
     * This class never assigns it, so getItem() returns null until a subclass's setItem stores
     * into it.
     */
    public Object mItem;

    protected OpenItemPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }

    public static OpenItemPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__item_permissions, root, attachToRoot);
    }

    public static OpenItemPermissionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
