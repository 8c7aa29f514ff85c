package app.web.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the console layout (nqdt_layout_console) under the name that ConsoleFragment2 casts to; WebListBinding extends it. */
public abstract class ConsoleBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final RecyclerView recyclerView;

    protected ConsoleBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }
}
