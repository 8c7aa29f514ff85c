package app.session.data

/**
 * The lottery round of the day as the wheel keeps it: auto-spin switch, the spins claimed and allowed, the day it
 * belongs to, the three stage packets and the spins left ([retryDelay], which the wheel reads as [remainingCount]).
 */
data class UserData(
    var autoLottery: Boolean,
    var claimed: Int,
    var total: Int,
    var time: Long,
    var items: List<Item>,
    var retryDelay: Int,
) {
    var remainingCount: Int
        get() = retryDelay
        set(value) {
            retryDelay = value
        }

    /** A stage packet: its reward, the spins made towards it, the spins it needs, and whether it is reached. */
    data class Item(
        var reward: Int,
        var progress: Int,
        var target: Int,
        var finished: Boolean,
    )
}
