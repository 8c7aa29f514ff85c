/*
 * Handles the swipe-to-refresh gesture by calling the fragment's loadItem, the same reload that
 * ReloadClickListener triggers.
 */
package app.news.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onRefresh() {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Companion action = NewsSingleFragment.Companion;
        fragment.loadItem();
    }

    public RefreshListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
