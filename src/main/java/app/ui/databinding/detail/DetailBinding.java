package app.ui.databinding.detail;

import android.view.View;
import android.widget.ImageView;

import lib.binding.BaseViewModel;

abstract public class DetailBinding extends BaseViewModel {

    public DetailBinding(Object bindingComponent,
        View root, int localFieldCount, ImageView pic) {
        super(bindingComponent, root, localFieldCount);
    }
}
