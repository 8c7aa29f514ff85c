package app.lottery.binder.dial

import android.mzctswc.yxectsapple.R

/** The lottery module's view ids that its views look up by this holder. */
object LotteryIds {
    @JvmField
    val residue_degree_sv: Int = R.id.residue_degree_sv

    @JvmField
    val residue_degree_tv: Int = R.id.residue_degree_tv
}
