// Stand-in for the Pangle content SDK's entry point (com.bytedance.sdk.dp.DPSdk), which no registry serves.
// Init needs no network and reports success on the main thread; the widgets it makes show a plain placeholder page.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    static volatile Context context;

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new PlaceholderPage.Widget(params);
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new PlaceholderPage.Widget(params);
        }
    };

    private DPSdk() {
    }

    public static void init(Context context, String configName, final DPSdkConfig config) {
        DPSdk.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config != null && config.initListener != null) {
                    config.initListener.onInitComplete(true);
                }
            }
        });
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** The context init was given (null before init). */
    public static Context getContext() {
        return context;
    }
}
