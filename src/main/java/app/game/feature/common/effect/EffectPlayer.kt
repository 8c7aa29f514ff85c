package app.game.feature.common.effect

import android.content.Context
import android.media.MediaPlayer
import app.gold.lottery.animation.MediaPlayerHolder

/** Plays one sound effect at a time through the shared [MediaPlayerHolder]. */
class EffectPlayer {
    var effect: EffectType = EffectType.NONE

    /** Stops and frees the effect that plays, if any. */
    fun player() {
        MediaPlayerHolder.player?.release()
        MediaPlayerHolder.player = null
    }

    fun play(volume: Float, context: Context) {
        val sound = context.resources.getIdentifier(
            "game_effect_" + effect.name.lowercase(), "raw", context.packageName
        )
        if (sound == 0) {
            return
        }
        val player = MediaPlayer.create(context, sound) ?: return
        player.setVolume(volume, volume)
        player.start()
        MediaPlayerHolder.player = player
    }
}
