package app.lottery.binder.dial

import android.mzctswc.yxectsapple.R

/** The lottery module's layouts that its views inflate by this holder. */
object LotteryLayouts {
    @JvmField
    val lottery_view_residue_degree: Int = R.layout.lottery_view_residue_degree
}
