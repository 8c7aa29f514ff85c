// Stand-in for the Pangle content SDK's draw-video widget options (com.bytedance.sdk.dp.DPWidgetDrawParams): whether
// the first-use guide shows (it does unless the host turns it off).
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public boolean mIsShowGuide = true;
}
