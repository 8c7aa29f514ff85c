// Not a class of the Pangle content SDK (com.bytedance.sdk.dp) by name: the plain placeholder page that this
// package's stand-in shows where the SDK shows its own pages (news lists, report and privacy pages). It serves no
// content; a news widget's page reports its (empty) refresh as finished.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PlaceholderPage {
    public static final int COLOR = 0xFFEEEEEE;

    private PlaceholderPage() {
    }

    /** A page-filling view: a solid-coloured page with the word "Content". */
    public static View create(Context context) {
        FrameLayout page = new FrameLayout(context);
        page.setBackgroundColor(COLOR);
        TextView label = new TextView(context);
        label.setText("Content");
        label.setTextColor(Color.GRAY);
        label.setTextSize(18);
        page.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return page;
    }

    /** A news widget's page. */
    public static class PageFragment extends Fragment {
        IDPNewsListener listener;

        public PageFragment() {
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return create(inflater.getContext());
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (listener != null) {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onDPRefreshFinish();
                    }
                });
            }
        }
    }

    static final class Widget implements IDPWidget {
        private final PageFragment fragment = new PageFragment();

        Widget(DPWidgetNewsParams params) {
            fragment.listener = params != null ? params.listener : null;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }
    }
}
