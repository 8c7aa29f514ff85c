package com.phrase.ui.common.util.playback

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Counts from one value to another and gives each value through a LiveData that [onState] lets the owner observe. */
class LivePlaybackController(val owner: LifecycleOwner, onState: (LiveData<Float>) -> Unit) : PlaybackController() {
    private val state = MutableLiveData<Float>()

    init {
        onState(state)
    }

    override fun play(view: View, duration: Long, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.addUpdateListener { state.value = it.animatedValue as Float }
        animator.start()
    }
}
