/*
 * Task that triggers a settings refresh using the global application context, once the video
 * callback has been checked to be set.
 */
package app.vod.settings;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import java.util.Objects;

import app.sdk.media.base.lib.entry.AdEntry;
import app.sdk.media.base.lib.manager.WeldManager;

public final class SettingsRefreshTask implements Runnable {

    @Override
    public void run() {
        // Throws NullPointerException if no video callback is set, or ClassCastException if it has
        // another type, so the refresh is skipped.
        Objects.requireNonNull((DPVodManager.oOOo00O0) WeldManager.getInstance().vodCallback);
        VodSettingsManager.refresh(AdEntry.appContext);
    }

}
