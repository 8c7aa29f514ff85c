/*
 * Reacts to a data load by taking the first loaded BalanceViewModel, storing it on the shared
 * ListHost and starting its load against the page's Activity. The load callbacks flip the
 * fragment's suppressed flag, which PlayPageListener.scrollToNext checks. They also switch the
 * host's title and subtitle between hidden on completion and visible on failure. The host's
 * playListener must be a PlayPageListener, because it is cast without a check.
 */
package app.draw.video.playback.listener;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.draw.video.playback.core.ad.BalanceViewModel;
import app.draw.video.playback.core.ad.DataLoader;
import app.draw.video.playback.core.settings.SettingsManager;

public class ListDataListener implements DataLoader.Listener {
    public final ListHost listHost;

    public ListDataListener(ListHost host) {
        this.listHost = host;
    }

    @Override
    public void onDataLoaded(List<BalanceViewModel> list) {
        // An empty list returns here, so neither the view model nor showContent is touched; from a
        // non-empty list only index 0 is ever used.
        if (list.isEmpty()) return;
        listHost.viewModel = list.get(0);
        if (listHost.viewModel != null) {
            listHost.viewModel.setCallback(new BalanceViewModel.Callback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(BalanceViewModel viewModel) {
                    // Completion hides both text views and onFail below makes them visible again,
                    // so the two callbacks keep them in opposite states.
                    if (listHost.titleView != null) listHost.titleView.setVisibility(View.INVISIBLE);
                    if (listHost.subtitleView != null)
                        listHost.subtitleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onError(BalanceViewModel viewModel, String msg, int code) {
                }

                @Override
                public void onPress(View view, BalanceViewModel viewModel) {
                }

                @Override
                public void onClick(View view, BalanceViewModel viewModel) {
                }

                @Override
                public void onProgress(BalanceViewModel viewModel, float progress, float total) {
                }
            });
            // Loading needs an Activity; when getContext falls back to a plain host context, no
            // load starts and none of the load callbacks fire.
            if (((PlayPageListener) listHost.playListener).getContext() instanceof Activity) {
                listHost.viewModel.load((Activity) ((PlayPageListener) listHost.playListener).getContext(), new BalanceViewModel.LoadCallback() {
                    // suppressed stays true from onStart until onEnd or onFail, so scrollToNext is
                    // blocked for the whole load.
                    @Override
                    public void onStart() {
                        ((PlayPageListener) listHost.playListener).baseFragment.suppressed = true;
                    }

                    @Override
                    public void onEnd() {
                        ((PlayPageListener) listHost.playListener).baseFragment.suppressed = false;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ((PlayPageListener) listHost.playListener).baseFragment.suppressed = false;
                        // On failure the container is emptied and the title and subtitle are shown
                        // again.
                        if (listHost.container != null) listHost.container.removeAllViews();
                        if (listHost.titleView != null) listHost.titleView.setVisibility(View.VISIBLE);
                        if (listHost.subtitleView != null) listHost.subtitleView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
        // guideType 0 shows content whether or not a view model was found or its load started.
        int type = SettingsManager.getInstance().config.guideType;
        if (type == 0) {
            listHost.showContent();
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMsg) {
    }
}
