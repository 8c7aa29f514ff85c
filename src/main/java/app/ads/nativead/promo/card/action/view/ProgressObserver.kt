/*
 * Updates a battery progress display from observed state by showing the percentage text and
 * picking an animation frame.
 */
package app.ads.nativead.promo.card.action.view

import android.annotation.SuppressLint
import android.view.View

import app.ads.nativead.databinding.ProgressBinding
import app.battery.lifecycle.BatteryState

import androidx.lifecycle.Observer

class ProgressObserver<T>(val holder: BalanceFragment): Observer<T?> {
    @SuppressLint("SetTextI18n")
    override fun onChanged(value: T?) {
        // Every emitted value must be a BatteryState.
        val level = (value as BatteryState).level
        // A level of zero or below leaves both views as they were.
        if (level > 0) {
            val percentText = (holder.getBinding() as ProgressBinding).percentText
            percentText.text = level.toString() + "%"
            percentText.visibility = View.VISIBLE
            val progressBar = (holder.getBinding() as ProgressBinding).progressAnimation
            // map the percentage onto the animation's 58 frames
            progressBar.frame = Math.max(level * 58 / 100, 1)
            progressBar.visibility = View.VISIBLE
        }
    }
}
