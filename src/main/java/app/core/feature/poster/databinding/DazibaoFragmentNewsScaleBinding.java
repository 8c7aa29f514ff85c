/*
 * Holds typed references to the eleven views of the quavilor_fragment_news_scale layout for data
 * binding. The generated subclass passes each view to the protected constructor once, and the
 * final fields keep those same views for the binding's life. Both inflate methods go through
 * DataBindingUtil, which creates the concrete binding registered for this layout.
 */
package app.core.feature.poster.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of quavilor_fragment_news_scale that its callers use (the base of NewsScaleFragmentBinding). */
public abstract class DazibaoFragmentNewsScaleBinding extends ViewDataBinding {
    public final TextView tvPrimary;

    public final TextView tvSecondary;

    public final TextView tvTertiary;

    public final TextView tvHistory;

    public final ImageView ivScale;

    public final TextView btnOpenSearch;

    public final TextView btnOpenSearchWithText;

    public final ProgressBar progressView;

    public final LinearLayout adLayout;

    public final TextView tvAdMessage;

    public final FrameLayout adContainer;

    /**
     * The generated subclass passes the views in this parameter order. The first three arguments
     * go to ViewDataBinding before any field is set.
     */
    protected DazibaoFragmentNewsScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrimary, TextView tvSecondary, TextView tvTertiary, TextView tvHistory, ImageView ivScale, TextView btnOpenSearch, TextView btnOpenSearchWithText, ProgressBar progressView, LinearLayout adLayout, TextView tvAdMessage, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
        this.tvTertiary = tvTertiary;
        this.tvHistory = tvHistory;
        this.ivScale = ivScale;
        this.btnOpenSearch = btnOpenSearch;
        this.btnOpenSearchWithText = btnOpenSearchWithText;
        this.progressView = progressView;
        this.adLayout = adLayout;
        this.tvAdMessage = tvAdMessage;
        this.adContainer = adContainer;
    }

    /**
     * DataBindingUtil inflates the layout and returns the binding class it has registered for it,
     * typed here as this base.
     */
    public static DazibaoFragmentNewsScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_fragment_news_scale, root, attachToRoot);
    }

    /**
     * With a null root and attachToRoot false, the inflated view has no parent, so no parent's
     * layout params apply until the caller adds it somewhere.
     */
    public static DazibaoFragmentNewsScaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
