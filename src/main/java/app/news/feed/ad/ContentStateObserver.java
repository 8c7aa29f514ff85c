/*
 * Turns each new Tagged share-parameter value into the content fragment the container should show
 * and swaps it into the container layout. The fragment type depends on the value's app id and on
 * the host's type. The host's type and title are passed into the new fragment as arguments. When
 * no fragment can be built, the retry view is shown in place of new content.
 */
package app.news.feed.ad;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.logging.LogHelper;
import api.service.news.LogCategory;
import share.model.ShareParams;
import app.cache.FragmentLauncher;
import app.cache.model.Tagged;
import android.mzctswc.yxectsapple.R;
import app.modules.news.feed.databinding.AdEntry;
import app.news.multi.NewsMultiFragment;
import app.news.feed.NewsSingleFragment;
import app.news.fragment.NewsTtFragment;
import app.security.strings.codec.bytes.ByteValueDecoder;
import kotlin.jvm.internal.Intrinsics;
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

public final class ContentStateObserver implements Observer {
    public final NewsContainerFragment host;

    public ContentStateObserver(NewsContainerFragment host) {
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsContainerFragment host = this.host;
        Tagged<ShareParams> state = (Tagged) obj;
        NewsContainerFragment.Companion companion = NewsContainerFragment.Companion;
        Intrinsics.checkNotNullParameter(host, ByteValueDecoder.decode(new byte[0], 173));
        Intrinsics.checkNotNullExpressionValue(state, ByteValueDecoder.decode(new byte[0], 95));
        Fragment adFragment = null;
        // Only a state for which isNone returns true can produce a fragment; any other state
        // leaves adFragment null and ends at the retry view.
        if (state.isNone()) {
            ShareParams shareParams = (ShareParams) state.getValue();
            if (shareParams == null) {
                // A null value is logged and, like a non-isNone state, leaves the retry view
                // visible.
                LogHelper.log(LogCategory.NEWS, ByteValueDecoder.decode(new byte[0], 159), ByteValueDecoder.decode(new byte[0], 107));
            } else {
                String str = shareParams.getAppId();
                // An app id equal to this decoded constant selects NewsTtFragment; any other id,
                // null included, falls to the type check.
                if (Intrinsics.areEqual(str, ByteValueDecoder.decode(new byte[0], 101))) {
                    NewsTtFragment.Companion companion2 = NewsTtFragment.Companion;
                    int i11 = host.type;
                    String title = host.title;
                    Intrinsics.checkNotNullParameter(title, ByteValueDecoder.decode(new byte[0], 170));
                    Bundle bundle = new Bundle();
                    bundle.putInt(ByteValueDecoder.decode(new byte[0], 166), i11);
                    bundle.putString(o0oo00oO.oO0oooOo(new byte[0], 62), title);
                    adFragment = new NewsTtFragment();
                    adFragment.setArguments(bundle);
                } else {
                    // Type 1 uses the single-feed factory; any other type, such as 0 or 2, gets
                    // NewsMultiFragment with type and title in its arguments.
                    if (host.type == 1) {
                        adFragment = NewsSingleFragment.Companion.newInstance(host.title, null);
                    } else {
                        int i12 = host.type;
                        String title2 = host.title;
                        Intrinsics.checkNotNullParameter(title2, ByteValueDecoder.decode(new byte[0], 126));
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt(ByteValueDecoder.decode(new byte[0], 62), i12);
                        bundle2.putString(ByteValueDecoder.decode(new byte[0], 104), title2);
                        adFragment = new NewsMultiFragment();
                        adFragment.setArguments(bundle2);
                    }
                }
            }
        }
        if (adFragment != null) {
            // The old fragment is removed before the field is overwritten, so adFragment names the
            // fragment now being shown.
            host.removeAdFragment();
            host.adFragment = adFragment;
            ((AdEntry) host.getBinding()).retryView.setVisibility(8);
            FragmentLauncher fragmentLauncher = FragmentLauncher.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, o0oo00oO.oO0oooOo(new byte[0], 198));
            // The child manager ties the fragment to the host's lifecycle; visibility 8 above is
            // View.GONE, hiding retry while content shows.
            fragmentLauncher.showFragment(childFragmentManager, adFragment, R.id.container_layout, "");
            // Returning keeps retry hidden; otherwise the next line sets it to 0, View.VISIBLE.
            return;
        }
        ((AdEntry) host.getBinding()).retryView.setVisibility(0);
    }
}
