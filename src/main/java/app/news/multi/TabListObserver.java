/*
 * Applies each channel-list result to a multi-channel news screen. The progress bar is hidden
 * first. A non-empty list becomes the pager adapter's channels, and each tab then gets its
 * channel's title in a custom scaled text view. A null or empty list, or a state for which isNone
 * is false, keeps the current channels. In those cases the empty view is shown only when the
 * adapter holds none, and the failure case also shows a toast. The host's adapter is attached to
 * the pager when the first non-empty list arrives.
 */
package app.news.multi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import share.model.AppCredentials;
import app.cache.model.Tagged;
import app.news.feed.main.Colors;
import app.news.feed.main.databinding.FragmentNewsMultiBinding;
import app.news.feed.main.tabs.TabViewFactory;
import news.widget.NewsTextView;
import base.widget.text.NewsTextDelegate;
import app.security.strings.ByteDecoder.ByteDecoder.ByteDecoder.ByteValueDecoder;
import kotlin.jvm.internal.Intrinsics;
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment host;

    public TabListObserver(NewsMultiFragment host) {
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean z11;
        NewsMultiFragment host = this.host;
        Tagged<List<AppCredentials>> state = (Tagged) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(host, ByteValueDecoder.decode(new byte[0], 46));
        Intrinsics.checkNotNullExpressionValue(state, ByteValueDecoder.decode(new byte[0], 62));
        ((FragmentNewsMultiBinding) host.getBinding()).progressBar.setVisibility(8);
        // Progress was hidden just above for every outcome; only an isNone state can replace the
        // channels.
        if (state.isNone()) {
            List<AppCredentials> list = (List) state.value;
            // This reduces to "list is non-null and non-empty"; a null or empty list takes the
            // else branch, so earlier channels stay on screen.
            if (!(list != null && list.isEmpty()) && list != null) {
                // The adapter is attached once; later lists reuse it and only swap its channels.
                if (((FragmentNewsMultiBinding) host.getBinding()).viewPager.getAdapter() == null) {
                    ((FragmentNewsMultiBinding) host.getBinding()).viewPager.setAdapter(host.getPagerAdapter());
                }
                NewsMultiFragment.NewsMultiPagerAdapter adapter = host.getPagerAdapter();
                adapter.channels = list;
                // Assigning channels and then notifying is what makes the pager rebuild its pages
                // from the new list.
                adapter.notifyDataSetChanged();
                int tabCount = ((FragmentNewsMultiBinding) host.getBinding()).tabLayout.getTabCount();
                // Visits indices 0 to tabCount-1, pairing each tab with the adapter channel at the
                // same index; with 3 tabs it handles 0, 1 and 2 and stops when i12 reaches 3.
                if (tabCount > 0) {
                    int i11 = 0;
                    while (true) {
                        int i12 = i11 + 1;
                        TabLayout.Tab tabAt = ((FragmentNewsMultiBinding) host.getBinding()).tabLayout.getTabAt(i11);
                        if (tabAt != null) {
                            AppCredentials appCredentials = null;
                            List<AppCredentials> channels = host.getPagerAdapter().channels;
                            if (channels != null) {
                                appCredentials = channels.get(i11);
                            }
                            // A tab with no matching channel, because the list or entry is null,
                            // keeps its previous text and view.
                            if (appCredentials != null) {
                                tabAt.setText(appCredentials.title);
                                TabViewFactory tabViewFactory = TabViewFactory.INSTANCE;
                                Context requireContext = host.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, o0oo00oO.oO0oooOo(new byte[0], 10));
                                Intrinsics.checkNotNullParameter(requireContext, ByteValueDecoder.decode(new byte[0], 60));
                                Intrinsics.checkNotNullParameter(appCredentials, o0oo00oO.oO0oooOo(new byte[0], 41));
                                // A new text view is built for every tab on each update, replacing
                                // any custom view set by an earlier list.
                                NewsTextView newsTextView = new NewsTextView(requireContext, null, 0, 6);
                                newsTextView.setText(appCredentials.title);
                                // Tab text at 18dp, multiplied by the helper's scale factor
                                NewsTextDelegate textSizeHelper = newsTextView.newsManager;
                                textSizeHelper.setBaseTextSize(18.0f);
                                textSizeHelper.setTextSizeUnit(1);
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; a scale factor of 1.5
                                // gives 27.
                                textSizeHelper.getTextView().setTextSize(1, textSizeHelper.getScaleFactor() * 18.0f);
                                // A color state list lets the tab text color follow the tab's
                                // state, such as selected.
                                ColorStateList colorStateList = ContextCompat.getColorStateList(requireContext, Colors.news_color_tab);
                                newsTextView.setTextColor(colorStateList);
                                tabAt.setCustomView(newsTextView);
                            }
                        }
                        if (i12 >= tabCount) {
                            break;
                        }
                        i11 = i12;
                    }
                }
            } else {
                // With no usable new list, the empty view appears only if the adapter has no
                // channels yet.
                List<AppCredentials> channels2 = host.getPagerAdapter().channels;
                if (channels2 != null && !channels2.isEmpty()) {
                    z11 = false;
                } else {
                    z11 = true;
                }
                if (z11) {
                    ((FragmentNewsMultiBinding) host.getBinding()).retryView.emptyView.setVisibility(0);
                }
            }
        } else {
            // Failure path uses the same empty-view rule, so previously loaded tabs remain
            // visible.
            List<AppCredentials> channels3 = host.getPagerAdapter().channels;
            if (channels3 != null && !channels3.isEmpty()) {
                z11 = false;
            } else {
                z11 = true;
            }
            if (z11) {
                ((FragmentNewsMultiBinding) host.getBinding()).retryView.emptyView.setVisibility(0);
            }
            // Duration 0 is Toast.LENGTH_SHORT; the message is a decoded string.
            Toast.makeText(host.requireContext(), o0oo00oO.oO0oooOo(new byte[0], 36), 0).show();
        }
    }
}
