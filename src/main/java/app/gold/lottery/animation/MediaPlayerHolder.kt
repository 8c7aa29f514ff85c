/*
 * Holds one process-wide, nullable MediaPlayer reference that any caller may read or replace.
 */
package app.gold.lottery.animation

import android.media.MediaPlayer

object MediaPlayerHolder {
    @JvmField
    var player: MediaPlayer? = null
}
