/*
 * Reacts to a Boolean readiness signal for the news tab by either building and showing a content
 * widget or starting SDK setup. When the value is true, the progress bar is hidden, the view model
 * supplies the widget parameters, and the fragment's newsType picks between a single-tab and a
 * multi-tab widget. That widget's fragment is then placed into the container layout. When the
 * value is false, SDK initialisation is requested with the fragment's context and the view model's
 * token.
 */
package app.news.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.cache.FragmentLauncher;
import android.mzctswc.yxectsapple.R;
import app.news.databinding.NewsFragmentTtBinding;
import ads.cpu.feed.SdkInitializer;

public final class NewsTabObserver implements Observer {
    public final NewsTtFragment newsTtFragment;

    @Override
    public final void onChanged(Object obj) {
        NewsTtFragment newsTtFragment = this.newsTtFragment;
        // The observer assumes only non-null Boolean values are emitted, since a null would throw
        // when unboxed.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            ((NewsFragmentTtBinding) newsTtFragment.getBinding()).progressBar.setVisibility(8);
            NewsParamsFactory newsParamsFactory = (NewsParamsFactory) newsTtFragment.getViewModel();
            int i = newsTtFragment.newsType;
            Objects.requireNonNull(newsParamsFactory);
            IDPWidget iDPWidget = null;
            // Only newsType 1 selects the single-tab widget; any other value, including 0, gets
            // the multi-tab widget.
            if (i == 1) {
                IDPWidget createNewsOneTab = DPSdk.factory().createNewsOneTab(newsParamsFactory.create());
                iDPWidget = createNewsOneTab;
            } else {
                IDPWidget createNewsTabs = DPSdk.factory().createNewsTabs(newsParamsFactory.create());
                iDPWidget = createNewsTabs;
            }
            Fragment fragment = iDPWidget.getFragment();
            FragmentLauncher fragmentLauncher = FragmentLauncher.INSTANCE;
            // Using the child fragment manager ties the widget fragment's lifecycle to this
            // fragment.
            fragmentLauncher.showFragment(newsTtFragment.getChildFragmentManager(), fragment, R.id.container_layout, "");
            return;
        }
        SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
        Context requireContext = newsTtFragment.requireContext();
        sdkInitializer.initSdk(requireContext, ((NewsParamsFactory) newsTtFragment.getViewModel()).sdkToken);
    }

    public NewsTabObserver(NewsTtFragment newsTtFragment) {
        this.newsTtFragment = newsTtFragment;
    }
}
