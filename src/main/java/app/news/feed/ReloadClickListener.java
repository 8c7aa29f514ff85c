/*
 * Reloads the fragment's item whenever the view it is attached to is clicked, through the same
 * loadItem call that swipe refresh uses.
 */
package app.news.feed;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Companion action = NewsSingleFragment.Companion;
        fragment.loadItem();
    }

    public ReloadClickListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
