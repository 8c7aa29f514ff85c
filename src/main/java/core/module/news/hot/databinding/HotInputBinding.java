/*
 * Binds the hot-word input page: a back button, the text field and the save button, all fixed at
 * construction. inflate builds the binding from news_activity_hot_input through DataBindingUtil,
 * and the one-argument form leaves the root unattached.
 */
package core.module.news.hot.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_activity_hot_input that its callers use (the base of NewsActivityHotInputBindingImpl). */
public abstract class HotInputBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final EditText editText;

    public final TextView saveButton;

    /**
     * The first three arguments pass unchanged to ViewDataBinding. The three views are kept in
     * final fields, so the same instances stay reachable for the binding's life.
     */
    protected HotInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, EditText editText, TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.editText = editText;
        this.saveButton = saveButton;
    }

    public static HotInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_activity_hot_input, root, attachToRoot);
    }

    public static HotInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
