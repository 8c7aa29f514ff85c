/*
 * Starts loading the first page when the paging list asks for it. It launches a FirstPageRequest
 * on the fragment's view model for the fragment's news item.
 */
package app.news.feed;

import lib.widget.recycler.paging.PageCallback;

import share.model.AppCredentials;

public final class FirstPageLoader implements PageCallback {
    public final NewsSingleFragment fragment;

    @Override
    public final void onLoaded() {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Companion action = NewsSingleFragment.Companion;
        // This cast requires the view model to be a FeedAdInserter; any other type throws
        // ClassCastException.
        FeedAdInserter feedAdGetter = (FeedAdInserter) fragment.getViewModel();
        AppCredentials item = fragment.newsItem;
        feedAdGetter.launch(new FirstPageRequest(false, feedAdGetter, item, null));
    }

    public FirstPageLoader(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
