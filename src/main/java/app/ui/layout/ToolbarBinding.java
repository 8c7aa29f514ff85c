/*
 * Abstract data-binding holder that keeps final references to the views of a toolbar layout plus
 * one nested layout binding. A generated subclass supplies all of them once through the
 * constructor.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView imageAction;

    public final ImageView imageEnd;

    public final ImageView imageLogo;

    public final ImageView imageStart;

    /**
     * Despite its name this holds the binding of an included layout, not a view model.
     */
    public final IncludedLayoutBinding viewModel;

    /**
     * Argument order differs from field order, since bottomBar comes between imageLogo and
     * imageStart, so callers must follow this signature exactly.
     */
    public ToolbarBinding(
            Object unused, View root, int flags,
            ConstraintLayout rootLayout,
            ImageView imageAction,
            ImageView imageEnd,
            ImageView imageLogo,
            LinearLayout bottomBar,
            ImageView imageStart,
            TextView titleText,
            Toolbar toolbar,
            LinearLayout contentContainer,
            IncludedLayoutBinding viewModel
    ) {
        // unused, root and flags go straight to ViewDataBinding; each later argument is stored in
        // its matching final field.
        super(unused, root, flags);
        this.rootLayout = rootLayout;
        this.imageAction = imageAction;
        this.imageEnd = imageEnd;
        this.imageLogo = imageLogo;
        this.imageStart = imageStart;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
        this.viewModel = viewModel;
    }

    public static final int DEFAULT_FLAGS = 0;

    public final ConstraintLayout rootLayout;

    public final LinearLayout bottomBar;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final LinearLayout contentContainer;

}
