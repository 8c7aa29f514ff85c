package com.phrase.ui.common.dialog

/** A scratch's reward: the dialog that shows it ([type]) and the range its gold is drawn from. */
data class ScratchReward(val type: Int, val golds: IntRange) {
    companion object {
        /** Gold, shown by the gold dialog. */
        const val GOLD = 0

        /** Extra scratches announced first, then their gold. */
        const val NOTICE = 1

        /** A bonus red packet. */
        const val BONUS = 2
    }
}
