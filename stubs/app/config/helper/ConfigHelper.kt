// Stand-in for app.config.helper.ConfigHelper (src/main/java/app/config/helper/ConfigHelper.kt, still out: it needs
// ConfigState, the config result holder app.core.data.config.AdEntry, the remote config snapshot and AdLogTagMain).
// Only refreshConfig, which ForegroundTracker calls on the first resumed screen. The real one first reads the loaded
// config result and ends (null) when there is none; the only writer of that result, LoadConfigTask, is out too, so
// in this build no config is ever loaded and the refresh ends there. Remove this file when ConfigHelper comes in.
package app.config.helper

import kotlinx.coroutines.Job

object ConfigHelper {
    fun refreshConfig(): Job? {
        return null
    }
}
