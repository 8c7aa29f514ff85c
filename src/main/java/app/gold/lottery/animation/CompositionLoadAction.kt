package app.gold.lottery.animation

import android.view.ViewGroup
import android.widget.ImageView
import app.gold.lottery.animation.SharedElementTransition.GoldAnimationListener
import app.gold.lottery.animation.SharedElementTransition.RectF
import app.gold.lottery.animation.GoldEvent
import o0o00000.oOOo00O0.OO0O0O0.OO0O0O0
import o0o00000.oo00O0O.oOooOooO

class CompositionLoadAction(
   val composition: OO0O0O0,
   val listener: GoldAnimationListener?,
   val iconView: ImageView,
   val fromRect: RectF,
   val toRect: RectF,
   val container: ViewGroup,
   delay: Long,

    ) : (Any?) -> Unit {
    override fun invoke( p1: Any?){
        (p1 as oOooOooO<GoldEvent>).o0oo0O0O(composition, GoldEventObserver(this))
    }
}
