package news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the layout that news_activity_nd includes as stateLayout: its loadingView; the layout has no expressions to bind. */
public class NewsStateLayoutBinding extends ViewDataBinding {
    public final View loadingView;

    public NewsStateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.loadingView = root.findViewById(R.id.loading_view);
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
