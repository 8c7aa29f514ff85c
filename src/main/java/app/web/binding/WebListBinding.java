package app.web.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the console layout (nqdt_layout_console): a check box over a list. */
public abstract class WebListBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    protected WebListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CheckBox checkBox, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
