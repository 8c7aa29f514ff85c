package app.game.feature.common.core.manager

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.MutableLiveData
import app.lib.base.core.di.holder.AppHolder

/**
 * The games' shared run state: [single] tells whether a game plays on (a game page loads and continues its rounds
 * while it is true), [volume] the level the games' sound effects play at.
 */
class AppExecutors {
    val single = MutableLiveData(true)

    /** The media stream's current level as a fraction of its maximum. */
    fun volume(): Float {
        val audio = AppHolder.baseAppComponent.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return if (max > 0) audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max else 0f
    }

    companion object {
        val instance: AppExecutors by lazy { AppExecutors() }
    }
}
