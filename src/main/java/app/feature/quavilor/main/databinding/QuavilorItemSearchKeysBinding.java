/*
 * Binding base for the search-keys item. Besides its LinearLayout container, it carries one bound
 * variable, a query string. The abstract setQuery is implemented by the generated subclass, and
 * getQuery reads back the stored value.
 */
package app.feature.quavilor.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of quavilor__item_search_keys that its callers use (the base of SearchKeysItemBinding). */
public abstract class QuavilorItemSearchKeysBinding extends ViewDataBinding {
    public final LinearLayout container;

    /**
     * Stays null until a value is assigned; getQuery returns whatever was last stored here.
     */
    public String mQuery;

    protected QuavilorItemSearchKeysBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setQuery(String query);

    public String getQuery() {
        return mQuery;
    }

    /**
     * DataBindingUtil picks the generated binding for this layout id, and the result is cast to
     * this base type.
     */
    public static QuavilorItemSearchKeysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor__item_search_keys, root, attachToRoot);
    }

    public static QuavilorItemSearchKeysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
