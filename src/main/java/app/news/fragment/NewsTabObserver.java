package app.news.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.cache.FragmentLauncher;
import app.news.module.content.R;
import app.news.module.content.databinding.NewsTtBinding;
import ads.cpu.feed.SdkInitializer;

public final class NewsTabObserver implements Observer {
    public final NewsTtFragment newsTtFragment;

    @Override
    public final void onChanged(Object obj) {
        NewsTtFragment newsTtFragment = this.newsTtFragment;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            ((NewsTtBinding) newsTtFragment.getBinding()).loadingView.setVisibility(8);
            NewsParamsFactory newsParamsFactory = (NewsParamsFactory) newsTtFragment.getViewModel();
            int i = newsTtFragment.newsType;
            Objects.requireNonNull(newsParamsFactory);
            IDPWidget iDPWidget = null;
            if (i == 1) {
                IDPWidget createNewsOneTab = DPSdk.factory().createNewsOneTab(newsParamsFactory.buildParams());
                iDPWidget = createNewsOneTab;
            } else {
                IDPWidget createNewsTabs = DPSdk.factory().createNewsTabs(newsParamsFactory.buildParams());
                iDPWidget = createNewsTabs;
            }
            Fragment fragment = iDPWidget.getFragment();
            FragmentLauncher fragmentLauncher = FragmentLauncher.instance;
            // Mask 8 leaves the fourth argument at its default value
            FragmentLauncher.showFragment$default(fragmentLauncher, newsTtFragment.getChildFragmentManager(), fragment, R.id.container_layout, null, 8);
            return;
        }
        SdkInitializer sdkInitializer = SdkInitializer.instance;
        Context requireContext = newsTtFragment.requireContext();
        SdkInitializer.initSdk(requireContext, ((NewsParamsFactory) newsTtFragment.getViewModel()).sdkConfig);
    }

    public NewsTabObserver(NewsTtFragment newsTtFragment) {
        this.newsTtFragment = newsTtFragment;
    }
}
