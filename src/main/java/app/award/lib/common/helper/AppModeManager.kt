package app.award.lib.common.helper

import app.gold.lottery.animation.PlaybackController
import app.gold.lottery.animation.PlaybackMode

/** The mode the award dialogs track their events by: the games' playback mode, read again on [refreshMode]. */
object AppModeManager {
    var mode: PlaybackMode = PlaybackController.mode
        private set

    fun refreshMode() {
        mode = PlaybackController.mode
    }
}
