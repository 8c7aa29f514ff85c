/*
 * Exposes the progress bar of the news page layout, set once by the subclass constructor. inflate
 * builds the binding for that layout through DataBindingUtil.
 */
package app.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_fragment_tt that its callers use (the base of NewsFragmentTtBindingImpl). */
public abstract class NewsFragmentTtBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    /**
     * _localFieldCount is passed straight to the base class, which sizes its observed fields from
     * it.
     */
    protected NewsFragmentTtBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public static NewsFragmentTtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_tt, root, attachToRoot);
    }

    public static NewsFragmentTtBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }
}
