package core.module.news.hot.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of news_activity_hot_input that its callers use (the base of NewsActivityHotInputBindingImpl). */
public abstract class HotInputBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final EditText editText;

    public final TextView saveButton;

    protected HotInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, EditText editText, TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.editText = editText;
        this.saveButton = saveButton;
    }
}
