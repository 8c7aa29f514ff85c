/*
 * Holds the activity, views, bounds and listener for one gold animation. When invoked with a
 * MutableLiveData of GoldEvent, it subscribes a GoldEventObserver tied to the activity's
 * lifecycle, and that observer reads these fields on every event.
 */
package app.gold.lottery.animation

import android.view.ViewGroup
import android.widget.ImageView
import app.gold.lottery.animation.SharedElementTransition.GoldAnimationListener
import app.gold.lottery.animation.SharedElementTransition.RectF
import app.gold.lottery.animation.GoldEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

class CompositionLoadAction(
   val composition: AppCompatActivity,
   val listener: GoldAnimationListener?,
   val iconView: ImageView,
   val fromRect: RectF,
   val toRect: RectF,
   val container: ViewGroup,
   delay: Long,

    ) : (Any?) -> Unit {
    override fun invoke( p1: Any?){
        (p1 as MutableLiveData<GoldEvent>).observe(composition, GoldEventObserver(this))
    }
}
