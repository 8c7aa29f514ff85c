/*
 * Base for detail-screen bindings; passes the component, root view and local field count on to
 * ViewDataBinding.
 */
package app.ui.databinding.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

abstract public class DetailBinding extends ViewDataBinding {

    public DetailBinding(Object bindingComponent,
        View root, int localFieldCount, ImageView pic) {
        super(bindingComponent, root, localFieldCount);
    }
}
