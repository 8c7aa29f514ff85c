/*
 * Binds a layout that has no expressions: the constructor looks up back_button once under the
 * given root, and the overrides report no pending work, do nothing on invalidate or execute, and
 * ignore field changes.
 */
package news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the layout that news_activity_nd includes as titleBar: its backButton; the layout has no expressions to bind. */
public class NewsTitleBarBinding extends ViewDataBinding {
    public final ImageView backButton;

    public NewsTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the root has no view with this id, and the field then
        // stays null for the binding's life.
        this.backButton = root.findViewById(R.id.back_button);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
