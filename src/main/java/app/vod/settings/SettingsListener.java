/*
 * Callback that receives the latest settings JSON after a successful fetch notification.
 */
package app.vod.settings;

import org.json.JSONObject;

public interface SettingsListener {
    void onUpdated(JSONObject settings);
}
