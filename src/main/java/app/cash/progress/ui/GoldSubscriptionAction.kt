/*
 * Function object that, given a gold LiveData, subscribes a GoldObserver bound to goldData's
 * lifecycle, and the observer reaches goldView through this instance.
 */
package app.cash.progress.ui

import app.gold.lottery.animation.GoldEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class GoldSubscriptionAction(
    val goldData: LifecycleOwner,
    val goldView: MySelfGoldView,
    goldCoefficient: Float
) : (MutableLiveData<GoldEvent>) -> Unit {
    override fun invoke(goldAction: MutableLiveData<GoldEvent>) {
        goldAction.observe(goldData, GoldObserver<GoldEvent>(this))
    }
}
