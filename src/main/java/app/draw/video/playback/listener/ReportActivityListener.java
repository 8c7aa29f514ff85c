/*
 * Holds the more-menu handler that opened the report screen, so the report activity's listener can
 * refer back to it.
 */
package app.draw.video.playback.listener;

import com.bytedance.sdk.dp.act.DPReportActivity;

/**
 * report页面监听
 */
public class ReportActivityListener implements DPReportActivity.o0oo00oO {

    public final MoreMenuActionHandler moreMenuActionHandler;

    public ReportActivityListener(MoreMenuActionHandler moreMenuActionHandler) {
        this.moreMenuActionHandler = moreMenuActionHandler;
    }

}
