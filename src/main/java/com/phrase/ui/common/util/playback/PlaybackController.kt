package com.phrase.ui.common.util.playback

import android.view.View

/** Plays a count from one value to another for a view (e.g. the gold balance after a reward). */
abstract class PlaybackController {
    abstract fun play(view: View, duration: Long, from: Float, to: Float)
}
