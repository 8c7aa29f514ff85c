// Stand-in for the Pangle content SDK's news widget options (com.bytedance.sdk.dp.DPWidgetNewsParams).
package com.bytedance.sdk.dp;

/**
 * Chained options: obtain creates one, each setter returns it.
 */
public class DPWidgetNewsParams {
    boolean allowDetailShowLock;
    IDPNewsListener listener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        this.allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
