package app.web.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the console layout (nqdt_layout_console): a check box over a list. */
public abstract class WebListBinding extends ConsoleBinding {

    public final LinearLayout linearLayout;

    protected WebListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CheckBox checkBox, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, checkBox, recyclerView);
        this.linearLayout = linearLayout;
    }
}
