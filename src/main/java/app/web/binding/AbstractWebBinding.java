/*
 * Abstract data binding base that keeps references to a layout's two buttons, title, list and
 * checkbox. It declares bindItem, through which subclasses attach a ConsoleViewModel. Subclasses
 * pass the inflated views to the constructor, which forwards the component, root and offset to
 * ViewDataBinding.
 */
package app.web.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.props.console.ConsoleViewModel;

public abstract class AbstractWebBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final CheckBox checkbox;
    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    public ConsoleViewModel item;
    public static final int UNSET_INDEX = 0;

    public AbstractWebBinding(Object localFieldCount, View root, int offset,
            CheckBox checkbox, RecyclerView recyclerView, Button primaryButton, Flow plus,
            ConstraintLayout rootLayout, TextView title, Button secondaryButton) {
        super(localFieldCount, root, offset);
        this.checkbox = checkbox;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.title = title;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Bind a {@link ConsoleViewModel} to this layout.
     *
     * @param item the item to bind
     */
    public abstract void bindItem(ConsoleViewModel item);
}
