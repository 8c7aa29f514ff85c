package app.lottery.binder.dial

import android.mzctswc.yxectsapple.R

/** The lottery module's styleables that its views read by this holder. */
object LotteryStyleables {
    @JvmField
    val ResidueDegreeView: IntArray = R.styleable.ResidueDegreeView

    @JvmField
    val ResidueDegreeView_exchange_lottery_num: Int = R.styleable.ResidueDegreeView_exchange_lottery_num

    @JvmField
    val ResidueDegreeView_isAuto: Int = R.styleable.ResidueDegreeView_isAuto
}
