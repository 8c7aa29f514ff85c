/*
 * Holds one lottery round: an enable flag, claimed and total counts, a creation timestamp and its
 * item list.
 */
package app.lottery.reward.ui.listener.model

data class LotteryRound(
    var enabled: Boolean = true,
    var claimed: Int = 30,
    var total: Int = 30,
    var time: Long = System.currentTimeMillis(),
    var items: List<LotteryItem>
){
    /**
     * One item's type, value range and active flag.
     */
    data class LotteryItem(
        var type: Int,
        var minValue: Int,
        var maxValue: Int,
        var active: Boolean
    )
}
