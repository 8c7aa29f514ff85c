package app.award.lib.common.data.repository

import app.control.curve.FanController

/** The award in hand: the multiple a reward video gives (the wallet curve's) and the gold waiting for it. */
class AwardRepository private constructor() {
    private var pending = 0f

    fun getPendingGold(): Float = pending

    fun setPendingGold(gold: Float) {
        pending = gold
    }

    fun getRewardMultiple(): Int = FanController.instance.getMultiplier()

    companion object {
        private val shared by lazy { AwardRepository() }

        @JvmStatic
        fun getInstance(): AwardRepository = shared
    }
}
