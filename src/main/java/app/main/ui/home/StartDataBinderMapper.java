/*
 * Maps layout ids to data-binding classes. getDataBinder builds the concrete binding for the main
 * screen or the tab item and returns null for any other id. getLayoutId turns a root's layout tag
 * back into its id and returns 0 for an unknown tag. The View[] form returns null, so a layout
 * with several roots gets no binding from this mapper.
 */
package app.main.ui.home;

import android.mzctswc.yxectsapple.R;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.main.ui.home.databinding.ActivityMainBindingImpl;
import app.ui.kits.core.holder.TabItemHolderImpl;

/** The bindings of the start's layouts: the main screen (ybn) and a bottom tab (kits_item_tab). */
public class StartDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.ybn) {
            return new ActivityMainBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.kits_item_tab) {
            return new TabItemHolderImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag has the form "layout/<name>_0", the form data binding puts on a layout's root
        // view.
        if ("layout/ybn_0".equals(tag)) {
            return R.layout.ybn;
        }
        if ("layout/kits_item_tab_0".equals(tag)) {
            return R.layout.kits_item_tab;
        }
        return 0;
    }
}
